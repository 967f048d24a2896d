/*
 * Success callback for OneContentLinkActivity requests; Volley passes the reply as an Object,
 * which is cast to the String a string request delivers.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.galbebex.angeles.activities.OneContentLinkActivity;

public class ContentLinkResponseListener implements Response.Listener {
  public ContentLinkResponseListener(OneContentLinkActivity activity) {}

    @Override
    public void onResponse(Object response) {
        String jsonResponse = (String) response;
    }
}
