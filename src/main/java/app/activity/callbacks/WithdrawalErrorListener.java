/*
 * Failure callback for WithdrawalActivity requests that shows the error as a long toast and hides
 * the progress wheel.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.WithdrawalActivity;

public class WithdrawalErrorListener implements Response.ErrorListener {
    // connection error response
    private final WithdrawalActivity activity;

    public WithdrawalErrorListener(WithdrawalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // toString gives the error's class name, followed by its message when there is one, so the
        // user sees which kind of Volley failure occurred.
        Toast.makeText(activity.getApplicationContext(),
                error.toString(),
                Toast.LENGTH_LONG).show();
        activity.progressWheel.setVisibility(View.GONE);
    }

}
