/*
 * Failure callback for JzPlayerActivity requests that reports the Volley error message in a short
 * toast.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.JzPlayerActivity;

public class PlayerErrorListener2 implements Response.ErrorListener {
  private final  JzPlayerActivity activity;

  public PlayerErrorListener2(JzPlayerActivity activity) {
    this.activity = activity;
  }

    /**
     *
     *  connection error response
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        // An error without a message shows as "Error: null"; no progress indicator or other view
        // is touched here.
        Toast.makeText(activity.getApplicationContext(),
                "Error: " + error.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
