package com.galbebex.angeles.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.VideoView;

import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import app.activity.callbacks.CoinUpdateRequest2;
import app.activity.callbacks.PlayerErrorListener2;
import app.activity.callbacks.PlayerMessageListener2;

import config.ApiConfig;

/**
 * Plays contentUrl in a VideoView. As in ExoPlayerActivity, a logged-in user's coin request is
 * queued 30 seconds after opening; leaving earlier cancels it.
 */
public class JzPlayerActivity extends f.c_2 {
    public VideoView videoView;
    public Handler handler = new Handler();
    public Runnable loginCheckRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_player);
        videoView = findViewById(R.id.jz_video);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("contentUrl")));
        videoView.start();
        if (MainActivity.userId == null || !MainActivity.userId.equals("Not Login")) {
            loginCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    AppController app = (AppController) getApplication();
                    // No coin request is typed to this screen: CoinUpdateRequest2 takes the same
                    // listener types and never uses its activity argument.
                    CoinUpdateRequest2 coinRequest = new CoinUpdateRequest2(null, 1, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY",
                            new PlayerMessageListener2(JzPlayerActivity.this), new PlayerErrorListener2(JzPlayerActivity.this),
                            MainActivity.userId, app.websiteUrl, "playVideo", app.appToken);
                    coinRequest.setRetryPolicy(new f2.f_2(10000, 2, 1.0f));
                    AppController.getInstance().addToRequestQueue(coinRequest);
                }
            };
            handler.postDelayed(loginCheckRunnable, 30000);
        }
    }

    @Override
    public void onDestroy() {
        // A null runnable (guest) removes nothing.
        handler.removeCallbacks(loginCheckRunnable);
        super.onDestroy();
    }
}
