/*
 * Reacts to a failed request on the link content screen. It shows a long generic error toast and
 * hides the progress wheel, and the VolleyError details are not shown.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentLinkActivity;

public class LinkErrorListener implements Response.ErrorListener {
    public final OneContentLinkActivity activity;
    public LinkErrorListener(OneContentLinkActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
        activity.progressWheel.setVisibility(View.GONE);
    }
}
