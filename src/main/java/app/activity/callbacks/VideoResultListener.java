package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.galbebex.angeles.activities.OneContentVideoActivity;

public class VideoResultListener implements f2.q_2.b_2
{
    public final OneContentVideoActivity activity;
    public VideoResultListener(OneContentVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override public void a(Object response)
    {
        String result = response.toString();
        Toast.makeText(activity.getApplicationContext(), result, Toast.LENGTH_LONG).show();
        // hide progress wheel
        activity.progressWheel.setVisibility(View.GONE);
        // restart the activity to show the new state
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
