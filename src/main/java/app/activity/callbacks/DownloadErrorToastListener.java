package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentDownloadActivity;

public class DownloadErrorToastListener implements f2.q_2.a_2
{
    public final OneContentDownloadActivity activity;
    public DownloadErrorToastListener(OneContentDownloadActivity activity)
    {
        this.activity = activity;
    }

  @Override public void a(f2.u_2 error)
  {
    // Error handling
      Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
      activity.progressWheel.setVisibility(View.GONE);
  }
}
