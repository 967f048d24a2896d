package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.activities.ShowWebViewContentActivity;

public class WebViewErrorListener implements f2.q_2.a_2
{
  public final ShowWebViewContentActivity activity;

  public WebViewErrorListener(ShowWebViewContentActivity activity)
  {
    this.activity = activity;
  }

    @Override public void a(f2.u_2 error)
    {
        // Error handling
        Toast.makeText(activity.getApplicationContext(), "Error: " + error.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
