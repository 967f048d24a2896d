/*
 * Failure callback for OneContentDownloadActivity requests. It shows the generic error text in a
 * long toast and hides the progress wheel, so a failed request does not leave the screen looking
 * busy.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentDownloadActivity;

public class DownloadErrorListener4 implements Response.ErrorListener {
    private final OneContentDownloadActivity activity;

  public DownloadErrorListener4(OneContentDownloadActivity activity) {
      this.activity = activity;
  }

    /**
     * Volley connection error response
     *
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        /* Toast */
        Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
        // Hidden after the toast, and the screen is otherwise left as it was.
        activity.progressWheel.setVisibility(View.GONE);
    }

}
