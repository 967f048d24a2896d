package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.activities.WebViewPlayerActivity;

import f2.q_2;

public class ToastOnNonEmptyListener implements q_2.b_2 {

    public final WebViewPlayerActivity activity;

    public ToastOnNonEmptyListener(WebViewPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        // A response that is not a String fails this cast.
        String Response = (String) response;
        // An empty response shows nothing. Any other text is toasted briefly.
        if (!Response.toString().equals(""))
            Toast.makeText(activity.getApplicationContext(), Response, Toast.LENGTH_SHORT).show();
    }
}
