package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.activities.HLSExoPlayerActivity;

public class HlsErrorListener implements f2.q_2.a_2
{
    public final HLSExoPlayerActivity activity;
    public HlsErrorListener(HLSExoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override public void a(f2.u_2 error)
    {
        Toast.makeText(activity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
