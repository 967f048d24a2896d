/*
 * Starts RecomendedActivity from the main activity on click. The intent carries no extras, so the
 * new screen gets no data from MainActivity.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.galbebex.angeles.activities.MainActivity;
import com.galbebex.angeles.activities.RecomendedActivity;

public class RecommendedClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public RecommendedClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RecomendedActivity.class);
        activity.startActivity(intent);
    }
}
