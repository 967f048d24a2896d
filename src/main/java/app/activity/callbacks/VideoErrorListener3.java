/*
 * Handles a failed Volley request on the video content screen. It hides the progress wheel, then
 * shows a long generic error toast from the txt_error string, and the VolleyError itself is not
 * read.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentVideoActivity;

public class VideoErrorListener3 implements Response.ErrorListener {
    public final OneContentVideoActivity activity;
    public VideoErrorListener3(OneContentVideoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressWheel.setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
    }
}
