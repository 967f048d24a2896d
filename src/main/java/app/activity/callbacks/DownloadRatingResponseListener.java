package app.activity.callbacks;

import com.galbebex.angeles.activities.OneContentDownloadActivity;

import org.json.JSONArray;

import f2.q_2;

/**
 * Shows the download's rating answer.
 */
public class DownloadRatingResponseListener implements q_2.b_2 {
    public final OneContentDownloadActivity activity;

    public DownloadRatingResponseListener(OneContentDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        LinkRatingResponseListener.showRating((JSONArray) response, activity, activity.ratingBar, activity.progressWheel,
                activity.progressBarFiveStar, activity.progressBarFourStar, activity.progressBarThreeStar,
                activity.progressBarTwoStar, activity.progressBarOneStar);
    }
}
