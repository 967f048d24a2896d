/*
 * Volley string request for OneContentLinkActivity that posts that activity's content_id as its
 * only form field.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.activities.OneContentLinkActivity;

import java.util.HashMap;
import java.util.Map;

public class ContentLinkRequest extends StringRequest {
    private final OneContentLinkActivity activity;

    // request to view the post parameters
    public ContentLinkRequest(OneContentLinkActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener,errorListener);
        this.activity = activity;
    }


    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Read from the activity when Volley builds the body, not when the request is created, so
        // the value sent is whatever contentId holds at that moment.
        params.put("content_id", activity.contentId);
        return params;
    }
}
