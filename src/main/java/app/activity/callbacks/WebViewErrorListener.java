/*
 * On a failed Volley request from the web view content screen, shows a short toast with "Error: "
 * and the error message; it reads "Error: null" when the error has no message.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.ShowWebViewContentActivity;

public class WebViewErrorListener implements Response.ErrorListener
{
  public final ShowWebViewContentActivity activity;

  public WebViewErrorListener(ShowWebViewContentActivity activity)
  {
    this.activity = activity;
  }

    @Override public void onErrorResponse(VolleyError error)
    {
        // Error handling
        Toast.makeText(activity.getApplicationContext(), "Error: " + error.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
