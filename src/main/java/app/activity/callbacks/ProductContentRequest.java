/*
 * A Volley string request for the product content screen. Its user_id and content_id body
 * parameters are read from the activity each time Volley asks for them, so they reflect the
 * activity's current values.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.activities.OneContentProductActivity;

import java.util.HashMap;
import java.util.Map;

public class ProductContentRequest extends StringRequest
{
    public final OneContentProductActivity activity;
    public ProductContentRequest(OneContentProductActivity activity, int method, String url,
            Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(method, url,  listener, errorListener);
        this.activity = activity;
    }

    @Override public Map<String, String> getParams()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", activity.userId);
        params.put("content_id", activity.contentId);
        return params;
    }
}
