/*
 * After a successful link-screen request, shows the server's reply text as a long toast, hides the
 * progress wheel and restarts the activity.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.galbebex.angeles.activities.OneContentLinkActivity;

public class LinkResponseHandler implements Response.Listener {
    public final OneContentLinkActivity activity;
    public LinkResponseHandler(OneContentLinkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Object response) {
        // The cast relies on the paired StringRequest delivering its body as a String.
        String message = (String) response;
        Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        activity.progressWheel.setVisibility(View.GONE);
        // Reload the screen by restarting the activity with its own intent
        activity.finish();
        // getIntent() returns the intent this instance was opened with, so the restarted screen
        // gets the same extras.
        activity.startActivity(activity.getIntent());
    }
}
