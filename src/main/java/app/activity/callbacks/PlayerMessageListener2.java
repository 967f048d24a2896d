/*
 * Success callback for JzPlayerActivity requests that shows the server's plain-text reply in a
 * short toast.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.galbebex.angeles.activities.JzPlayerActivity;

public class PlayerMessageListener2 implements Response.Listener {
  private final  JzPlayerActivity activity;

    public PlayerMessageListener2(JzPlayerActivity activity) {
        this.activity = activity;
    }

    /**
     *  NetworkResponse listener
     *
     */
    @Override
    public void onResponse(Object response) {
        String jsonResponse = (String) response;

        // response
        if(!jsonResponse.equals("")) {
            Toast.makeText(activity.getApplicationContext(),
                    jsonResponse,
                    Toast.LENGTH_SHORT).show();
        }
    }
}
