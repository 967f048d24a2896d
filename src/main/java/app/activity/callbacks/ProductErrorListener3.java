/*
 * Failure callback for OneContentProductActivity requests that only hides the progress wheel; it
 * shows no message and changes nothing else on the screen.
 */
package app.activity.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galbebex.angeles.activities.OneContentProductActivity;

public class ProductErrorListener3 implements Response.ErrorListener {
    private final OneContentProductActivity activity;

    public ProductErrorListener3(OneContentProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressWheel.setVisibility(View.GONE);
    }
}
