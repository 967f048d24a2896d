/*
 * Failure callback for OneContentTextActivity requests that only hides the progress wheel, showing
 * no message and changing nothing else.
 */
package app.activity.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.OneContentTextActivity;

public class TextContentErrorListener implements Response.ErrorListener {
    private final OneContentTextActivity activity;

    public TextContentErrorListener(OneContentTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressWheel.setVisibility(View.GONE);
    }
}
