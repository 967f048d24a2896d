/*
 * Base for screens that reward coins. A subclass supplies coinRequest and calls postCoinRequest.
 * Unless the user is "Not Login", that method posts a runnable which queues the request after 30
 * s.
 */
package com.galbebex.angeles.activities;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.galbebex.angeles.utils.AppController;

/**
 * A screen that, as ExoPlayerActivity does, queues a logged-in user's coin request 30 seconds after
 * opening; leaving earlier cancels it.
 */
public abstract class CoinRewardActivity extends AppCompatActivity {
    /**
     * Bound to the looper of the thread that builds the activity, so the runnable runs on that
     * thread.
     */
    public Handler handler = new Handler();
    public Runnable coinRequestRunnable;

    // The screen's coin request, with its own listeners and update type.
    public abstract Request<?> coinRequest(AppController app);

    /**
     * Each call replaces coinRequestRunnable, and onDestroy removes only the one stored last.
     */
    public void postCoinRequest() {
        if (MainActivity.userId == null || !MainActivity.userId.equals("Not Login")) {
            coinRequestRunnable = new Runnable() {
                @Override
                public void run() {
                    Request<?> request = coinRequest((AppController) getApplication());
                    // The first timeout is 10 s, with two retries that double it: 10, 20 and 40 s.
                    request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
                    AppController.getInstance().addToRequestQueue(request);
                }
            };
            handler.postDelayed(coinRequestRunnable, 30000);
        }
    }

    @Override
    public void onDestroy() {
        // Leaving, or a restart for a new orientation, cancels the pending request; a guest has none.
        handler.removeCallbacks(coinRequestRunnable);
        super.onDestroy();
    }
}
