package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.activities.WebViewPlayerActivity;

import f2.q_2;
import f2.u_2;

public class WebViewPlayerErrorListener implements q_2.a_2 {

    public final WebViewPlayerActivity activity;

    public WebViewPlayerErrorListener(WebViewPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u_2 error) {
        // The message is appended as-is. A null message shows as "Error: null".
        Toast.makeText(activity.getApplicationContext(), "Error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
