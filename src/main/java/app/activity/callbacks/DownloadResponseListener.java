/*
 * Success callback for OneContentDownloadActivity: it shows the server's reply text as a toast,
 * hides the progress wheel, then restarts the screen.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.galbebex.angeles.activities.OneContentDownloadActivity;

public class DownloadResponseListener implements Response.Listener {
  private final  OneContentDownloadActivity activity;

    @Override
    public void onResponse(Object response) {
        // response
        String jsonResponse = (String) response;
        Toast.makeText(activity.getApplicationContext(), jsonResponse, Toast.LENGTH_LONG).show();
        activity.progressWheel.setVisibility(View.GONE);
        // Finishing and then starting the activity's own intent replaces this screen with a new
        // instance that begins from the same intent and extras.
        activity.finish();
        activity.startActivity(activity.getIntent());
    }

    public DownloadResponseListener(OneContentDownloadActivity activity) {
        this.activity = activity;
    }
}
