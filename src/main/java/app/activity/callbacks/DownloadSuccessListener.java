package app.activity.callbacks;

import com.galbebex.angeles.activities.OneContentDownloadActivity;

import f2.q_2;

/**
 * The download details request needs no answer, as its link twin ContentLinkResponseListener.
 */
public class DownloadSuccessListener implements q_2.b_2 {
    public DownloadSuccessListener(OneContentDownloadActivity activity) {}

    @Override
    public void a(Object response) {
        // nothing
    }
}
