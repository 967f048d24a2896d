/*
 * Renders a rating answer on the link screen. The work lives in the static showRating, which the
 * download screen's listener also uses; onResponse only passes the link activity's rating views
 * in.
 */
package app.activity.callbacks;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentLinkActivity;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the link's rating answer.
 */
public class LinkRatingResponseListener implements Response.Listener {
    public final OneContentLinkActivity activity;

    public LinkRatingResponseListener(OneContentLinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        showRating((JSONArray) response, activity, activity.ratingBar, activity.progressWheel, activity.progressBarFiveStar,
                activity.progressBarFourStar, activity.progressBarThreeStar, activity.progressBarTwoStar, activity.progressBarOneStar);
    }

    /**
     * Fills the rating bar, the star bars (five stars first), the average and the formatted count, then
     * hides the wheel. An answer without a rating leaves the views as they are.
     */
    public static void showRating(JSONArray json, Activity activity, RatingBar ratingBar, View progressWheel, ProgressBar... starBars) {
        try {
            JSONObject content = json.getJSONObject(0);
            String[] stars = {"five", "four", "three", "two", "one"};
            // Fields fill in order. A missing key, or a value that fails to parse such as "3.5"
            // for a star bar, throws and leaves every later view unchanged, since any Exception is
            // caught.
            ratingBar.setRating(Float.parseFloat(content.getString("rate_average")));
            // starBars must hold at least five bars in the order of stars; fewer throws and is
            // caught like a parse failure.
            for (int i = 0; i < stars.length; i++) {
                starBars[i].setProgress(Integer.parseInt(content.getString(stars[i] + "_star_average")));
            }
            ((TextView) activity.findViewById(R.id.txt_rate_average)).setText(content.getString("rate_average"));
            ((TextView) activity.findViewById(R.id.txt_row_rate))
                    .setText(new DecimalFormat("#,###,###").format(Integer.parseInt(content.getString("row_rate"))));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The wheel is hidden after either path. On success, row_rate 1234567 was shown as
        // 1,234,567 through the grouping pattern.
        progressWheel.setVisibility(View.GONE);
    }
}
