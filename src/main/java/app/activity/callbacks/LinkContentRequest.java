/*
 * A Volley string request for the link content screen. Its form parameters are read from the
 * activity when Volley calls getParams(), not when the request is built.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.activities.OneContentLinkActivity;

import java.util.HashMap;
import java.util.Map;

public class LinkContentRequest extends StringRequest {
    public final OneContentLinkActivity activity;
    public LinkContentRequest(OneContentLinkActivity activity, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
    @Override
    public Map<String, String> getParams() {
        // Sends user_id and content_id, so a change to either activity field before dispatch is
        // carried in the request.
        Map<String, String> params = new HashMap<>();
        params.put("user_id", activity.userId);
        params.put("content_id", activity.contentId);
        return params;
    }
}
