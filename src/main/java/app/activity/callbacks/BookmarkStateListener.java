/*
 * Sets the bookmark button on the download content screen from the server's reply. The reply text
 * picks both the button's icon and the click listener it gets next, so the click handler is only
 * swapped in once the server has stated the current bookmark status.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentDownloadActivity;

public class BookmarkStateListener implements Response.Listener
{
    public final OneContentDownloadActivity activity;
    public BookmarkStateListener(OneContentDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onResponse(Object response)
    {
        String isContentBookmark = response.toString();

        // Only these two exact replies change the button; any other text leaves its icon and
        // listener as they were.
        if (isContentBookmark.equals("ContentIsBookmark")) {
            activity.bookmarkFab.setImageResource(R.drawable.ic_baseline_favorite_24);
            activity.bookmarkFab.setOnClickListener(new DownloadFavoriteClickListener(BookmarkStateListener.this));
        } else if (isContentBookmark.equals("ContentIsNotBookmark")) {
            activity.bookmarkFab.setImageResource(R.drawable.ic_baseline_favorite_border_24);
            activity.bookmarkFab.setOnClickListener(new DownloadFavoriteAddListener(BookmarkStateListener.this));
        }
    }
}
