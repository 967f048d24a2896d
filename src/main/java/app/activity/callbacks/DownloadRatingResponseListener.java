/*
 * Hands the download screen's rating answer, with its rating bar, wheel and star bars, to the
 * shared showRating so both screens render it alike.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.galbebex.angeles.activities.OneContentDownloadActivity;

import org.json.JSONArray;

/**
 * Shows the download's rating answer.
 */
public class DownloadRatingResponseListener implements Response.Listener {
    public final OneContentDownloadActivity activity;

    public DownloadRatingResponseListener(OneContentDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The bars go five-star first, matching the order in which showRating fills them.
        LinkRatingResponseListener.showRating((JSONArray) response, activity, activity.ratingBar, activity.progressWheel,
                activity.progressBarFiveStar, activity.progressBarFourStar, activity.progressBarThreeStar,
                activity.progressBarTwoStar, activity.progressBarOneStar);
    }
}
