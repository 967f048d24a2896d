/*
 * On a failed Volley request for the download content screen, shows the error's own text in a long
 * toast and leaves the progress wheel as it is.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.OneContentDownloadActivity;

public class DownloadErrorListener3 implements Response.ErrorListener
{
    public final OneContentDownloadActivity activity;
    public DownloadErrorListener3(OneContentDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onErrorResponse(VolleyError error)
    {
        // Error handling
      Toast.makeText(activity.getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
  }
}
