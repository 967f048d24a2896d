/*
 * Failure callback for NativeVideoPlayerActivity requests that shows the Volley error message in a
 * short toast.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.NativeVideoPlayerActivity;

public class NativeVideoErrorListener implements Response.ErrorListener {
    private final NativeVideoPlayerActivity activity;

    public NativeVideoErrorListener(NativeVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // If the error has no message, string concatenation shows "Error: null"; nothing else on
        // the screen changes.
        Toast.makeText(activity.getApplicationContext(),
                "Error: " + error.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
