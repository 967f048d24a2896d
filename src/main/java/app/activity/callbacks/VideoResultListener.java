/*
 * After a successful request on the video content screen, shows the server's reply as a long
 * toast, hides the progress wheel, and restarts the activity with its own intent so the screen
 * reloads.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.galbebex.angeles.activities.OneContentVideoActivity;

public class VideoResultListener implements Response.Listener
{
    public final OneContentVideoActivity activity;
    public VideoResultListener(OneContentVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onResponse(Object response)
    {
        String result = response.toString();
        Toast.makeText(activity.getApplicationContext(), result, Toast.LENGTH_LONG).show();
        // hide progress wheel
        activity.progressWheel.setVisibility(View.GONE);
        // restart the activity to show the new state
        activity.finish();
        // finish() runs first, and then the same intent starts a fresh instance of the screen with
        // the same extras.
        activity.startActivity(activity.getIntent());
    }
}
