package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.activities.OneContentDownloadActivity;

public class DownloadErrorListener3 implements f2.q_2.a_2
{
    public final OneContentDownloadActivity activity;
    public DownloadErrorListener3(OneContentDownloadActivity activity)
    {
        this.activity = activity;
    }

    @Override public void a(f2.u_2 error)
    {
        // Error handling
      Toast.makeText(activity.getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
  }
}
