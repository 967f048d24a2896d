/*
 * On a failed Volley request from the player screen, shows a short toast with "Error: " and the
 * error message, and leaves the screen's state untouched.
 */
package app.activity.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.ExoPlayerActivity;

public class PlayerErrorListener implements Response.ErrorListener
{
    public final ExoPlayerActivity activity;

    public PlayerErrorListener(ExoPlayerActivity activity)
    {
        this.activity = activity;
    }

    @Override public void onErrorResponse(VolleyError error)
    {
        Toast.makeText(activity.getApplicationContext(), "Error: " + error.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
