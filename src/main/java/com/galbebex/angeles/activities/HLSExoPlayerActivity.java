package com.galbebex.angeles.activities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.common.collect.o0_2;
import com.google.common.collect.u_2;

import f2.o_2;

import h7.r_2;

import app.activity.callbacks.CoinUpdateRequest;
import app.activity.callbacks.HlsErrorListener;
import app.activity.callbacks.HlsMessageListener;

import j5.b2_2;
import j5.d1_2;
import j5.l0_2;
import j5.p;
import j5.z0_2;

import java.util.Collections;
import java.util.List;

import config.ApiConfig;

/**
 * Follows the same flow as ExoPlayerActivity, but plays contentUrl through HlsMediaSource and sets
 * up no banner.
 */
public class HLSExoPlayerActivity extends androidx.appcompat.app.AppCompatActivity {
    public PlayerView playerView;
    public p player;
    public Handler handler;
    public Runnable loginCheckRunnable;
    public Context context = this;
    public String contentUrl;
    public static final int DEFAULT_INDEX = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().getDecorView().setSystemUiVisibility(3332);
        setContentView(R.layout.activity_hls_exo_player);

        // The 30-second coin request is scheduled for every userId except "Not Login".
        // onBackPressed repeats this test before cancelling, so both must stay the same.
        if (!MainActivity.userId.equals("Not Login")) {
            handler = new Handler();
            loginCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    // These values are read when the runnable fires, not when it is posted.
                    String userId = MainActivity.userId;
                    String userCoin = ((AppController) getApplication()).websiteUrl;
                    String appToken = ((AppController) getApplication()).appToken;
                    HlsMessageListener messageListener = new HlsMessageListener(HLSExoPlayerActivity.this);
                    HlsErrorListener errorListener = new HlsErrorListener(HLSExoPlayerActivity.this);
                    // method 1 = POST
                    o_2 coinRequest = new CoinUpdateRequest(HLSExoPlayerActivity.this, 1, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY", messageListener, errorListener, userId, userCoin, "playVideo", appToken);
                    coinRequest.D = new f2.f_2(10000, 2, 1.0f);
                    AppController.getInstance().addToRequestQueue(coinRequest);
                }
            };
            handler.postDelayed(loginCheckRunnable, 30000); // 30 detik delay
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String userId = "";
            String contentId = "";
            String contentTitle = "";
            String contentTypeId = "";
            String contentImage = "";

            // Each key is read without checking that it exists. Bundle.getString returns null for
            // a missing key, so contentUrl can be null even when contentId is present, and it
            // stays null without extras or contentId.
            if (extras.containsKey("contentId")) {
                userId = extras.getString("userId");
                contentId = extras.getString("contentId");
                contentTitle = extras.getString("contentTitle");
                contentImage = extras.getString("contentImage");
                contentUrl = extras.getString("contentUrl");
                contentTypeId = extras.getString("contentTypeId");
            }
        }
        playerView = findViewById(R.id.hls_exo_player);
        // The player builder may only be used once
        p.b_2 playerBuilder = new p.b_2(context);
        i7.a_2.d(!playerBuilder.r);
        playerBuilder.r = true;
        b2_2 simpleExoPlayer = new b2_2(playerBuilder);
        // The field is typed as p but always holds this b2_2, which is why the later calls cast it
        // back.
        player = simpleExoPlayer;
        playerView.setPlayer(simpleExoPlayer);

        r_2.b_2 dataSourceFactory = new r_2.b_2();
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);

        // Create MediaItem from Uri
        Uri videoUri = Uri.parse(contentUrl);
        z0_2.d_2.a_2 clippingBuilder = new z0_2.d_2.a_2();
        z0_2.f_2.a_2 drmBuilder = new z0_2.f_2.a_2(null);
        List emptyList = Collections.emptyList();
        u_2<Object> emptyImmutableList = o0_2.x;
        z0_2.g_2.a_2 liveBuilder = new z0_2.g_2.a_2();
        i7.a_2.d(drmBuilder.b == null || drmBuilder.a != null);
        z0_2.i localConfiguration = null;
        if (videoUri != null) {
            z0_2.f_2 drmConfiguration = drmBuilder.a != null ? new z0_2.f_2(drmBuilder, null) : null;
            localConfiguration = new z0_2.i(videoUri, null, drmConfiguration, null, emptyList, null, emptyImmutableList, null, null);
        }
        HlsMediaSource mediaSource = factory.d(new z0_2("", clippingBuilder.a(), localConfiguration, liveBuilder.a(), d1_2.a0, null));
        b2_2 playerInstance = (b2_2) player;
        playerInstance.q0();
        l0_2 playerImpl = playerInstance.d;
        // A one-element list, so the player is given exactly this one HLS source.
        playerImpl.q0(Collections.singletonList(mediaSource), true);
        ((b2_2) player).b();
        ((j5.e_2) player).i(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((b2_2) player).i(false);
        ((b2_2) player).r();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((b2_2) player).i(true);
        ((b2_2) player).r();
    }

    @Override
    public void onBackPressed() {
        if (((j5.e_2) player).t()) {
            ((b2_2) player).o0();
        }
        // handler and loginCheckRunnable exist only if this same test passed in onCreate.
        // Cancelling here stops the coin request if the user leaves within 30 seconds.
        if (!MainActivity.userId.equals("Not Login")) {
            handler.removeCallbacks(loginCheckRunnable);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // However the screen is left, the player is released and a pending coin request dropped.
        if (handler != null) {
            handler.removeCallbacks(loginCheckRunnable);
        }
        ((b2_2) player).i0();
    }
}
