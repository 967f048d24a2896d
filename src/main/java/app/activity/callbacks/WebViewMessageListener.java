/*
 * Shows the server's reply to a request from the web view content screen as a short toast, and
 * shows nothing when the reply is empty.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.galbebex.angeles.activities.ShowWebViewContentActivity;

public class WebViewMessageListener  implements Response.Listener
{
  public final ShowWebViewContentActivity activity;
  public WebViewMessageListener(ShowWebViewContentActivity activity)
  {
    this.activity = activity;
  }

    @Override public void onResponse(Object response)
    {
        // The reply must be a String, or this cast throws ClassCastException.
        String data = (String) response;
        // show the server message if there is one
        if (!data.equals("")) {
            Toast.makeText(activity.getApplicationContext(), data, Toast.LENGTH_SHORT).show();
        }
    }
}
