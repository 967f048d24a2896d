package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentVideoActivity;

public class VideoErrorListener2 implements f2.q_2.a_2
{
    public final OneContentVideoActivity activity;

    public VideoErrorListener2(OneContentVideoActivity activity)
    {
        this.activity = activity;
    }

    @Override public void a(f2.u_2 error)
    {
        Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
        activity.progressWheel.setVisibility(View.GONE);
  }
}
