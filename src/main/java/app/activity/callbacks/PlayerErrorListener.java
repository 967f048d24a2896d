package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.activities.ExoPlayerActivity;

public class PlayerErrorListener implements f2.q_2.a_2
{
    public final ExoPlayerActivity activity;

    public PlayerErrorListener(ExoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override public void a(f2.u_2 error)
    {
        Toast.makeText(activity.getApplicationContext(), "Error: " + error.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
