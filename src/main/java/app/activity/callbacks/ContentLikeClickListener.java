/*
 * Handles a tap on the like control: it switches the heart icon to its outline form, shows the
 * progress wheel and queues a POST to the like endpoint. The result goes to
 * TextDownloadResultListener or ContentErrorListener.
 */
package app.activity.callbacks;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import config.ApiConfig;

public class ContentLikeClickListener implements View.OnClickListener {
  /**
   * Used here only for its activity, whose favorite icon and progress wheel this listener changes.
   */
  private final  TextBookmarkResponseListener holder;

  public ContentLikeClickListener(TextBookmarkResponseListener holder) {
    this.holder = holder;
  }

  @Override
    public void onClick(View v) {
        holder.activity.favoriteImage.setImageResource(R.drawable.ic_baseline_favorite_border_24);

        // Show progress
      holder.activity.progressWheel.setVisibility(View.VISIBLE);
        // Create the request
        Request sr =
            new TextContentRequest(
                    holder.activity,
                Request.Method.POST,
                ApiConfig.contentLikeUrl
                    + "?api_key="
                    + "YOUR_API_KEY",
                    new TextDownloadResultListener(holder.activity),
                    new ContentErrorListener(holder.activity));


        // Volley allows 25000 ms for the first attempt and retries twice. A multiplier of 1
        // doubles the timeout on each retry, so the three attempts wait 25, 50 and 100 seconds.
        sr.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1f));

        // adding the request to volley
        AppController.getInstance().addToRequestQueue(sr);

    }
}
