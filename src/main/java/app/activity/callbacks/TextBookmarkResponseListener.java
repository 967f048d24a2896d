/*
 * Sets the text screen's favorite image from the bookmark-state answer and gives it a click
 * listener that posts the opposite change. The listener receives this object, whose public
 * activity field exposes the screen.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentTextActivity;

/**
 * The text screen's like state: a liked text offers unlike, any other offers like.
 */
public class TextBookmarkResponseListener implements Response.Listener {
    public final OneContentTextActivity activity;

    public TextBookmarkResponseListener(OneContentTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String isContentBookmark = response.toString();
        // Only these two exact answers change anything; any other text keeps the current image and
        // listener.
        if (isContentBookmark.equals("ContentIsBookmark")) {
            activity.favoriteImage.setImageResource(R.drawable.ic_baseline_favorite_24);
            activity.favoriteImage.setOnClickListener(new ContentUnlikeClickListener(this));
        } else if (isContentBookmark.equals("ContentIsNotBookmark")) {
            activity.favoriteImage.setImageResource(R.drawable.ic_baseline_favorite_border_24);
            activity.favoriteImage.setOnClickListener(new ContentLikeClickListener(this));
        }
    }
}
