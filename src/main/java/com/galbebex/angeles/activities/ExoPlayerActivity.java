package com.galbebex.angeles.activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.common.collect.o0_2;

import f2.o_2;

import h7.q_2;
import h7.u_2;

import app.activity.callbacks.PlayerCoinRequest;
import app.activity.callbacks.PlayerErrorListener;
import app.activity.callbacks.PlayerMessageListener;

import j5.b2_2;
import j5.d1_2;
import j5.p;
import j5.y_2;
import j5.z0_2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import k6.k0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import ads.AdSizeHelper;

import config.ApiConfig;

/**
 * Plays one progressive stream from the contentUrl extra and may show a banner above it. For any
 * userId other than "Not Login", it queues one coin request 30 seconds after onCreate.
 */
public class ExoPlayerActivity extends f.c_2 {
    public PlayerView playerView;
    public b2_2 player;
    public Handler handler;
    public Runnable loginCheckRunnable;
    public Context context = this;
    public String contentUrl;
    public static final int DEFAULT_INDEX = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        s().f();
        getWindow().getDecorView().setSystemUiVisibility(3332);
        setContentView(R.layout.activity_exo_player);
        RelativeLayout adLayout = findViewById(R.id.adMobBannerView);
        // The banner is best effort. A null adUnitId skips it, and any exception is printed and
        // swallowed so the player below still starts.
        try {
            String adUnitId = ((AppController) this.getApplicationContext()).adUnitId;
            if (adUnitId != null) {
                BaseAdView mBannerAdLogin = new AdView(this);
                AdRequest adRequest = new AdRequest.Builder().build();
                mBannerAdLogin.setAdUnitId(adUnitId);
                mBannerAdLogin.setAdSize(AdSizeHelper.getAdSize(this));
                adLayout.addView(mBannerAdLogin);
                mBannerAdLogin.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The delayed request is scheduled when userId is null or anything except "Not Login".
        // onBackPressed cancels it under the same test, so the two conditions must stay identical.
        if (MainActivity.userId == null || !MainActivity.userId.equals("Not Login")) {
            handler = new Handler();
            loginCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    // These values are read when the runnable fires, 30 seconds later, not when it
                    // is posted, so a change made in between is picked up.
                    String userId = MainActivity.userId;
                    String userCoin = ((AppController) getApplication()).websiteUrl;
                    String appToken = ((AppController) getApplication()).appToken;
                    PlayerMessageListener messageListener = new PlayerMessageListener(ExoPlayerActivity.this);
                    PlayerErrorListener errorListener = new PlayerErrorListener(ExoPlayerActivity.this);
                    // method 1 = POST
                    o_2 coinRequest = new PlayerCoinRequest(ExoPlayerActivity.this, 1, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY", messageListener, errorListener, userId, userCoin, "playVideo", appToken);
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

            // contentUrl is assigned only inside this branch. Without extras, or without a
            // contentId key, it is still null when parsed below.
            if (extras.containsKey("contentId")) {
                if (extras.containsKey("userId")) {
                    userId = extras.getString("userId");
                }
                if (extras.containsKey("contentId")) {
                    contentId = extras.getString("contentId");
                }
                if (extras.containsKey("contentTitle")) {
                    contentTitle = extras.getString("contentTitle");
                }
                if (extras.containsKey("contentImage")) {
                    contentImage = extras.getString("contentImage");
                }
                // A missing contentUrl key gives an empty string here rather than null.
                if (extras.containsKey("contentUrl")) {
                    contentUrl = extras.getString("contentUrl");
                } else {
                    contentUrl = "";
                }
                if (extras.containsKey("contentTypeId")) {
                    contentTypeId = extras.getString("contentTypeId");
                }
            }
        }
        playerView = findViewById(R.id.exoplayer);
        // The player builder may only be used once
        p.b_2 playerBuilder = new p.b_2(context);
        i7.a_2.d(!playerBuilder.r);
        playerBuilder.r = true;
        player = new b2_2(playerBuilder);
        playerView.setPlayer(player);

        // User agent: "<app name>/<version> (Linux;Android <release>) ExoPlayerLib/2.16.1"
        String appName = getString(R.string.app_name);
        String versionName = "?";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays "?"
        }
        // If the package lookup fails, this reads "<app name>/? (Linux;Android <release>)
        // ExoPlayerLib/2.16.1".
        String userAgent = appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.16.1";
        q_2 dataSourceFactory = new q_2(context, userAgent);
        o5.f_2 extractorsFactory = new o5.f_2();
        y_2 extractorFactory = new y_2(extractorsFactory);
        n5.f_2 drmProvider = new n5.f_2();
        u_2 loadErrorPolicy = new u_2();

        // Create MediaItem from Uri
        Uri videoUri = Uri.parse(contentUrl);
        z0_2.d_2.a_2 clippingBuilder = new z0_2.d_2.a_2();
        z0_2.i localConfiguration = null;
        z0_2.f_2.a_2 drmBuilder = new z0_2.f_2.a_2(null);
        List emptyList = Collections.emptyList();
        com.google.common.collect.u_2<Object> emptyImmutableList = o0_2.x;
        z0_2.g_2.a_2 liveBuilder = new z0_2.g_2.a_2();
        i7.a_2.d(drmBuilder.b == null || drmBuilder.a != null);
        if (videoUri != null) {
            z0_2.f_2 drmConfiguration = drmBuilder.a != null ? new z0_2.f_2(drmBuilder, null) : null;
            localConfiguration = new z0_2.i(videoUri, null, drmConfiguration, null, emptyList, null, emptyImmutableList, null, null);
        }
        z0_2 mediaItem = new z0_2("", clippingBuilder.a(), localConfiguration, liveBuilder.a(), d1_2.a0, null);
        // localConfiguration is null only when videoUri was null. This stops there, before a media
        // source is built without a URI.
        Objects.requireNonNull(localConfiguration);
        n5.p drmSessionManager = drmProvider.e(mediaItem);
        // Progressive source, continue-loading check every 1 MiB
        k0_2 mediaSource = new k0_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576, null);
        player.q0();
        // A one-element list, so the player is given exactly this one source.
        List mediaSources = Collections.singletonList(mediaSource);
        player.q0();
        player.d.q0(mediaSources, true);
        player.b();
        player.i(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        player.i(false);
        player.r();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.i(true);
        player.r();
    }

    @Override
    public void onBackPressed() {
        if (player.t()) {
            player.o0();
        }
        // handler and loginCheckRunnable exist only if this test passed in onCreate. Removing the
        // callback keeps the coin request from being sent after leaving within the first 30
        // seconds.
        if (MainActivity.userId == null || !MainActivity.userId.equals("Not Login")) {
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
        player.i0();
    }
}
