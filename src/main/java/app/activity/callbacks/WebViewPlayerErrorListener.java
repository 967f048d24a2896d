/*
 * Reports a failed web view player request as a short toast that joins "Error: " with the
 * VolleyError message.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.WebViewPlayerActivity;

public class WebViewPlayerErrorListener implements Response.ErrorListener {

    public final WebViewPlayerActivity activity;

    public WebViewPlayerErrorListener(WebViewPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // When getMessage() returns null, string concatenation gives "Error: null".
        Toast.makeText(activity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
