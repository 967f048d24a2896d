/*
 * Handles a failed Volley request for the content fragment by logging the error under a fixed tag
 * and hiding the fragment's loading view.
 */
package app.content;

import android.util.Log;
import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class GalleryErrorListener implements Response.ErrorListener {
    public final ContentFragment fragment;

    public GalleryErrorListener(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("GALL_ERROR",error.toString());
        fragment.loadingView.setVisibility(View.GONE);
    }
}
