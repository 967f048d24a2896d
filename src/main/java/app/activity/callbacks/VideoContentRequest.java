package app.activity.callbacks;

import com.galbebex.angeles.activities.OneContentVideoActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoContentRequest extends g2.l_2
{
    public final OneContentVideoActivity activity;
    public VideoContentRequest(OneContentVideoActivity activity, int method, String url,
            f2.q_2.b_2 listener, f2.q_2.a_2 errorListener)
    {
        super(method, url,  listener, errorListener);
        this.activity = activity;
    }

    @Override public Map<String, String> j()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", activity.userId);
        params.put("content_id", activity.contentId);
        return params;
    }
}
