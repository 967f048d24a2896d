/*
 * On a tap, shows the progress wheel of the holder's activity and queues a POST to the unlike
 * address. Apart from that address, it matches DownloadFavoriteAddListener.
 */
package app.activity.callbacks;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.galbebex.angeles.utils.AppController;

import config.ApiConfig;

/**
 * Removes the bookmark of the download screen's content. The answer is toasted and the screen reloads.
 */
public class DownloadFavoriteClickListener implements View.OnClickListener {
    public final BookmarkStateListener holder;

    public DownloadFavoriteClickListener(BookmarkStateListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.activity.progressWheel.setVisibility(View.VISIBLE);
        DownloadContentRequest request = new DownloadContentRequest(holder.activity, Request.Method.POST, ApiConfig.contentUnlikeUrl + "?api_key=" + "YOUR_API_KEY",
                new DownloadResultListener(holder.activity), new DownloadErrorToastListener(holder.activity));
        // Up to three attempts, timing out at 25, 50 and 100 s.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(request);
    }
}
