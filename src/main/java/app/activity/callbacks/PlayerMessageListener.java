package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.activities.ExoPlayerActivity;

public class PlayerMessageListener implements f2.q_2.b_2
{
    public final ExoPlayerActivity activity;
    public PlayerMessageListener(ExoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override public void a(Object response)
    {
        String data = (String) response;
        // show the server message if there is one
        if (!data.toString().equals("")) {
            Toast.makeText(activity.getApplicationContext(), data, Toast.LENGTH_SHORT).show();
        }
    }
}
