/*
 * Handles a failed Volley request for the video screen by hiding that activity's progress wheel.
 */
package app.activity.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.OneContentVideoActivity;

public class VideoContentErrorListener implements Response.ErrorListener {
    private final OneContentVideoActivity activity;

    public VideoContentErrorListener(OneContentVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // GONE also frees the wheel's layout space; Volley's default delivery runs this on the
        // main thread, so touching the view is allowed.
        activity.progressWheel.setVisibility(View.GONE);
    }
}
