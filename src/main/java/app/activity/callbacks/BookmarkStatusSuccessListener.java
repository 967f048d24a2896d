/*
 * Turns the server's bookmark-state answer into the link screen's favorite button. The icon shows
 * the current state, and a tap posts the opposite change. onResponse picks the icon and installs a
 * click listener that calls send with the unlike or the like address. send shows the progress
 * wheel and queues a POST whose result and error handlers are built around the same activity.
 */
package app.activity.callbacks;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentLinkActivity;
import com.galbebex.angeles.utils.AppController;

import config.ApiConfig;

/**
 * The link screen's BookmarkStateListener: shows the bookmark state and lets a tap change it.
 */
public class BookmarkStatusSuccessListener implements Response.Listener {
    public final OneContentLinkActivity activity;

    public BookmarkStatusSuccessListener(OneContentLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String isContentBookmark = response.toString();
        // Only these two exact strings change the button; any other answer leaves the icon and its
        // listener as they were.
        if (isContentBookmark.equals("ContentIsBookmark")) {
            activity.bookmarkFab.setImageResource(R.drawable.ic_baseline_favorite_24);
            activity.bookmarkFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send(ApiConfig.contentUnlikeUrl);
                }
            });
        } else if (isContentBookmark.equals("ContentIsNotBookmark")) {
            activity.bookmarkFab.setImageResource(R.drawable.ic_baseline_favorite_border_24);
            activity.bookmarkFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send(ApiConfig.contentLikeUrl);
                }
            });
        }
    }

    // The answer is toasted and the screen reloads
    public void send(String url) {
        activity.progressWheel.setVisibility(View.VISIBLE);
        LinkContentRequest request = new LinkContentRequest(activity, Request.Method.POST, url + "?api_key=" + "YOUR_API_KEY",
                new LinkResponseHandler(activity), new LinkErrorListener(activity));
        // Volley starts with a 25 s timeout and, with multiplier 1.0, doubles it on each retry, so
        // there are up to three tries at 25, 50 and 100 s.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(request);
    }
}
