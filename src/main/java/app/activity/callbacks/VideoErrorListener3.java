package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentVideoActivity;

import f2.q_2;
import f2.u_2;

/**
 * On any failure, the wheel is hidden and a generic long toast replaces the error's own details.
 */
public class VideoErrorListener3 implements q_2.a_2 {
    public final OneContentVideoActivity activity;
    public VideoErrorListener3(OneContentVideoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(u_2 error) {
        activity.progressWheel.setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
    }
}
