/*
 * On a failed request for the video content screen, shows a fixed error message in a long toast
 * and hides the progress wheel so the screen leaves its loading state. The error itself is not
 * shown.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentVideoActivity;

public class VideoErrorListener2 implements Response.ErrorListener
{
    public final OneContentVideoActivity activity;

    public VideoErrorListener2(OneContentVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onErrorResponse(VolleyError error)
    {
        Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
        activity.progressWheel.setVisibility(View.GONE);
  }
}
