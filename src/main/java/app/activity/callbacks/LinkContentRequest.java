package app.activity.callbacks;

import com.galbebex.angeles.activities.OneContentLinkActivity;

import java.util.HashMap;
import java.util.Map;

import f2.q_2;
import g2.l_2;

public class LinkContentRequest extends l_2 {
    public final OneContentLinkActivity activity;
    public LinkContentRequest(OneContentLinkActivity activity, int method, String url, q_2.b_2 responseListener, q_2.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }
    /**
     * Reads userId and contentId at each call, so later changes on the activity are picked up.
     */
    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", activity.userId);
        params.put("content_id", activity.contentId);
        return params;
    }
}
