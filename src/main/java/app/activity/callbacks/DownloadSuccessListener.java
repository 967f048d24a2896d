/*
 * Accepts any answer and does nothing with it; the activity passed in is not kept.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.galbebex.angeles.activities.OneContentDownloadActivity;

/**
 * The download details request needs no answer, as its link twin ContentLinkResponseListener.
 */
public class DownloadSuccessListener implements Response.Listener {
    public DownloadSuccessListener(OneContentDownloadActivity activity) {}

    @Override
    public void onResponse(Object response) {
        // nothing
    }
}
