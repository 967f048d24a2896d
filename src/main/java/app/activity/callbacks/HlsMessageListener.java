package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.activities.HLSExoPlayerActivity;

public class HlsMessageListener implements f2.q_2.b_2
{
    public final HLSExoPlayerActivity activity;
    public HlsMessageListener(HLSExoPlayerActivity activity)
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
