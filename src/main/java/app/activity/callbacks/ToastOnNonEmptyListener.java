/*
 * Shows the server's reply to a web view player request as a short toast, but only when the reply
 * is not empty.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.galbebex.angeles.activities.WebViewPlayerActivity;

public class ToastOnNonEmptyListener implements Response.Listener {

    public final WebViewPlayerActivity activity;

    public ToastOnNonEmptyListener(WebViewPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String Response = (String) response;
        // An empty reply shows no toast, while whitespace-only text such as " " still shows one.
        if (!Response.toString().equals(""))
            Toast.makeText(activity.getApplicationContext(), Response, Toast.LENGTH_SHORT).show();
    }
}
