/*
 * Handles a failed Volley request on the text content screen by hiding the activity's progress
 * wheel and showing a long generic error toast. The VolleyError itself is not read.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentTextActivity;

public class ContentErrorListener implements Response.ErrorListener {

    public final OneContentTextActivity activity;

    public ContentErrorListener(OneContentTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Hiding the wheel keeps the screen from still looking busy after the request has ended.
        activity.progressWheel.setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
    }
}
