/*
 * On a failed Volley request from the HLS player screen, shows a short toast with "Error: "
 * followed by the error message; it reads "Error: null" when the error has no message.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.HLSExoPlayerActivity;

public class HlsErrorListener implements Response.ErrorListener
{
    public final HLSExoPlayerActivity activity;
    public HlsErrorListener(HLSExoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onErrorResponse(VolleyError error)
    {
        Toast.makeText(activity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
