/*
 * Handles a tap on the unlike control: it sets the filled heart icon, shows the progress wheel and
 * queues a POST to the unlike endpoint. Success goes to TextDownloadResultListener and failure to
 * TextErrorListener.
 */
package app.activity.callbacks;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import config.ApiConfig;

public class ContentUnlikeClickListener implements View.OnClickListener {
    private final TextBookmarkResponseListener holder;

    public ContentUnlikeClickListener(TextBookmarkResponseListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Show Like
        holder.activity.favoriteImage.setImageResource(R.drawable.ic_baseline_favorite_24);
        holder.activity.progressWheel.setVisibility(View.VISIBLE);
        // Create the request
        Request sr = new TextContentRequest(
                holder.activity,
                Request.Method.POST,
                ApiConfig.contentUnlikeUrl
                        + "?api_key="
                        + "YOUR_API_KEY",
                new TextDownloadResultListener(holder.activity),
                new TextErrorListener(holder.activity)
        );

        // Same timing as the like request: three attempts of 25, 50 and 100 seconds before the
        // error listener is called.
        sr.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1f));

        // adding the request to volley
        AppController.getInstance().addToRequestQueue(sr);
    }
}
