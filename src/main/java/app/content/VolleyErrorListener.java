/*
 * Ends a failed Volley request for the content fragment: hides its loading view first, then logs
 * the error's string form at info level.
 */
package app.content;

import android.util.Log;
import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class VolleyErrorListener implements Response.ErrorListener {
    public final ContentFragment fragment;

    public VolleyErrorListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loadingView.setVisibility(View.GONE);
        Log.i("ExampleStudio Volley Error: ", error + "");
    }
}
