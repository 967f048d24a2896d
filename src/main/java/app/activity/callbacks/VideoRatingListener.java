/*
 * Fills the rating panel of OneContentVideoActivity from a JSON array reply. Each field is read
 * through a check that falls back to "0". Row count and average are stored on the activity, and
 * all values are parsed into the average star bar, the five per-star progress bars and two labels.
 * A parsing or lookup failure goes to the catch block, which hides the progress wheel and leaves
 * the panel partly filled.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentVideoActivity;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoRatingListener implements Response.Listener {
  private final  OneContentVideoActivity activity;

    /**
     * Rating response listener
     */
    @Override
    public void onResponse(Object response) {
        // The cast is outside the try, so the reply must already be a JSONArray.
        JSONArray json = (JSONArray) response;
        try {
            // Objects are applied one after another, so with several entries the last one's values
            // remain; an empty array leaves the panel and the wheel as they were.
            for (int i = 0; i < json.length(); i++) {
                final JSONObject content = json.getJSONObject(i);

                final String total_rate, rate_average, row_rate, one_star_average, two_star_average, three_star_average, four_star_average, five_star_average;


                // Each value is fetched twice, once for the test and once as the result; a
                // fallback of "0" would give zero stars or an empty bar.
                total_rate = content.getString("total_rate") != null ? content.getString("total_rate") : "0";
                row_rate = content.getString("row_rate") != null ? content.getString("row_rate") : "0";
                //Update row rate; Need String
                activity.rowRate = row_rate;
                rate_average = content.getString("rate_average") != null ? content.getString("rate_average") : "0";
                //Update rate average; Need Float
                activity.rateAverage = rate_average;
                one_star_average = content.getString("one_star_average") != null ? content.getString("one_star_average") : "0";
                two_star_average = content.getString("two_star_average") != null ? content.getString("two_star_average") : "0";
                three_star_average = content.getString("three_star_average") != null ? content.getString("three_star_average") : "0";
                four_star_average = content.getString("four_star_average") != null ? content.getString("four_star_average") : "0";
                five_star_average = content.getString("five_star_average") != null ? content.getString("five_star_average") : "0";

                // Rating
                // get rate data from server callack
                activity.averageRatingBar.setRating(Float.parseFloat(activity.rateAverage));

                // These must be whole numbers: "25" sets the bar to 25, while "25.5" makes
                // Integer.parseInt throw and ends in the catch.
                activity.fiveStarProgressBar.setProgress(Integer.parseInt(five_star_average));
                activity.fourStarProgressBar.setProgress(Integer.parseInt(four_star_average));
                activity.threeStarProgressBar.setProgress(Integer.parseInt(three_star_average));
                activity.twoStarProgressBar.setProgress(Integer.parseInt(two_star_average));
                activity.oneStarProgressBar.setProgress(Integer.parseInt(one_star_average));

                TextView txt_rate_average = activity.findViewById(R.id.txt_rate_average);
                txt_rate_average.setText(rate_average);

                DecimalFormat formatter = new DecimalFormat("#,###,###");
                // Groups by thousands, so "98765" becomes 98,765 in the label.
                String formattedRowRate = formatter.format(Integer.parseInt(activity.rowRate));

                TextView txt_row_rate = activity.findViewById(R.id.txt_row_rate);
                txt_row_rate.setText(formattedRowRate);

                // Hidden inside the loop, so the wheel goes away as soon as the first object has
                // been applied.
                activity.progressWheel.setVisibility(View.GONE);


            }

        } catch (Exception e) {

            // Any exception above ends here, leaving whatever was already set and hiding the
            // wheel.
            activity.progressWheel.setVisibility(View.GONE);
        }
    }

    public VideoRatingListener(OneContentVideoActivity activity) {
        this.activity = activity;
    }
}
