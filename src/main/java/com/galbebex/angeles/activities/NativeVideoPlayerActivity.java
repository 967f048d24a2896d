package com.galbebex.angeles.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import android.widget.VideoView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import app.activity.callbacks.CoinUpdateRequest2;
import app.activity.callbacks.NativeVideoErrorListener;

import config.ApiConfig;

/**
 * Plays contentUrl in the framework VideoView. As in ExoPlayerActivity, a logged-in user's coin
 * request is queued 30 seconds after opening; leaving earlier cancels it.
 */
public class NativeVideoPlayerActivity extends CoinRewardActivity {
    public VideoView videoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_video_player);
        videoView = findViewById(R.id.native_video);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("contentUrl")));
        videoView.start();
        postCoinRequest();
    }

    @Override
    public Request<?> coinRequest(AppController app) {
        return new CoinUpdateRequest2(this, Request.Method.POST, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // show the server message if there is one
                        if (!response.equals("")) Toast.makeText(getApplicationContext(), response, Toast.LENGTH_SHORT).show();
                    }
                }, new NativeVideoErrorListener(this),
                MainActivity.userId, app.websiteUrl, "playVideo", app.appToken);
    }
}
