package com.galbebex.angeles.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import com.android.volley.Request;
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
public class JzPlayerActivity extends CoinRewardActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jz_player);
        videoView = findViewById(R.id.jz_video);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("contentUrl")));
        videoView.start();
        postCoinRequest();
    }

    // No coin request is typed to this screen: CoinUpdateRequest2 takes the same listener types and
    // never uses its activity argument.
    @Override
    public Request<?> coinRequest(AppController app) {
        return new CoinUpdateRequest2(null, Request.Method.POST, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY",
                new PlayerMessageListener2(this), new PlayerErrorListener2(this),
                MainActivity.userId, app.websiteUrl, "playVideo", app.appToken);
    }
}
