/*
 * Volley string request for OneContentProductActivity that posts the activity's content_id as its
 * only form field.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.activities.OneContentProductActivity;

import java.util.HashMap;
import java.util.Map;

public class ProductContentRequest2 extends StringRequest {
    private final OneContentProductActivity activity;

    // request to view the post parameters
    public ProductContentRequest2(OneContentProductActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener,errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Read when Volley encodes the body rather than at construction, so the value sent is
        // whatever contentId holds at send time.
        params.put("content_id", activity.contentId);
        return params;
    }
}
