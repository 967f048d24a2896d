/*
 * Error callback for OneContentLinkActivity requests that takes no action when a request fails, so
 * the screen stays as it was.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.OneContentLinkActivity;

public class ContentLinkErrorListener implements Response.ErrorListener {

    // Error response
    @Override
    public void onErrorResponse(VolleyError error) {
        // nothing
    }

    public ContentLinkErrorListener(OneContentLinkActivity activity) {}
}
