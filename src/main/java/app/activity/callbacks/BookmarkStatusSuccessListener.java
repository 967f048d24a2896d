package app.activity.callbacks;

import android.view.View;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentLinkActivity;
import com.galbebex.angeles.utils.AppController;

import config.ApiConfig;

import f2.q_2;

/**
 * The link screen's BookmarkStateListener: shows the bookmark state and lets a tap change it.
 */
public class BookmarkStatusSuccessListener implements q_2.b_2 {
    public final OneContentLinkActivity activity;

    public BookmarkStatusSuccessListener(OneContentLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        String isContentBookmark = response.toString();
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

    // method 1 is POST; the answer is toasted and the screen reloads
    public void send(String url) {
        activity.progressWheel.setVisibility(View.VISIBLE);
        LinkContentRequest request = new LinkContentRequest(activity, 1, url + "?api_key=" + "YOUR_API_KEY",
                new LinkResponseHandler(activity), new LinkErrorListener(activity));
        request.D = new f2.f_2(25000, 2, 1.0F);
        AppController.getInstance().addToRequestQueue(request);
    }
}
