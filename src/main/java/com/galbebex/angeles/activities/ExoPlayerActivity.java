/*
 * Plays one video in full screen from the contentUrl intent extra, with an optional banner ad, and
 * credits coins to the signed-in user after 30 seconds of watching. onCreate does the setup in
 * order: it builds the window and the ad, schedules the coin request, reads the extras, and then
 * wires a SimpleExoPlayer to a progressive media source built by hand from the URL. The lifecycle
 * methods share the player, handler and runnable fields. Pause and resume toggle playWhenReady.
 * Back and destroy cancel the pending coin request, and destroy releases the player.
 */
package com.galbebex.angeles.activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.common.collect.ImmutableList;

import app.activity.callbacks.PlayerCoinRequest;
import app.activity.callbacks.PlayerErrorListener;
import app.activity.callbacks.PlayerMessageListener;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ads.AdSizeHelper;

import config.ApiConfig;

public class ExoPlayerActivity extends AppCompatActivity {
    public PlayerView playerView;
    public SimpleExoPlayer player;
    public Handler handler;
    public Runnable coinRequestRunnable;
    /**
     * Holds the activity itself. The field initializer runs after the superclass constructor, so
     * `this` is valid here, and it is later used as the Context for the player and the data
     * source.
     */
    public Context context = this;
    public String contentUrl;
    public static final int DEFAULT_INDEX = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        setContentView(R.layout.activity_exo_player);
        // The banner goes into this layout only when the application object supplies an ad unit
        // id. Any exception during ad setup is printed and swallowed, so the player is still
        // built.
        RelativeLayout adLayout = findViewById(R.id.adMobBannerView);
        try {
            String adUnitId = ((AppController) this.getApplicationContext()).adUnitId;
            if (adUnitId != null) {
                AdView bannerAdView = new AdView(this);
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAdView.setAdUnitId(adUnitId);
                bannerAdView.setAdSize(AdSizeHelper.getAdSize(this));
                adLayout.addView(bannerAdView);
                bannerAdView.loadAd(adRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The delayed coin request is scheduled when userId is null or is anything other than "Not
        // Login". onBackPressed repeats this exact test before touching handler.
        if (MainActivity.userId == null || !MainActivity.userId.equals("Not Login")) {
            handler = new Handler();
            coinRequestRunnable = new Runnable() {
                @Override
                public void run() {
                    String userId = MainActivity.userId;
                    String userCoin = ((AppController) getApplication()).websiteUrl;
                    String appToken = ((AppController) getApplication()).appToken;
                    PlayerMessageListener messageListener = new PlayerMessageListener(ExoPlayerActivity.this);
                    PlayerErrorListener errorListener = new PlayerErrorListener(ExoPlayerActivity.this);
                    // The request is built when the timer fires, not in onCreate, so it takes
                    // MainActivity.userId and the application's websiteUrl and appToken as they
                    // stand 30 seconds later. The reply and any error go to listener objects bound
                    // to this activity.
                    Request coinRequest = new PlayerCoinRequest(ExoPlayerActivity.this, Request.Method.POST, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY", messageListener, errorListener, userId, userCoin, "playVideo", appToken);
                    // Volley gives the first attempt a 10,000 ms timeout and retries twice. Each
                    // retry adds the current timeout times 1.0 to itself, so the attempts get 10
                    // s, 20 s and 40 s.
                    coinRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
                    AppController.getInstance().addToRequestQueue(coinRequest);
                }
            };
            // The runnable is posted once on the main-thread handler, so the request goes out a
            // single time per screen unless removeCallbacks runs first.
            handler.postDelayed(coinRequestRunnable, 30000); // 30 detik delay
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String userId = "";
            String contentId = "";
            String contentTitle = "";
            String contentTypeId = "";
            String contentImage = "";

            // Extras are read only when contentId is present. Without it, or with no extras at
            // all, contentUrl keeps its null default.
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
                // A missing contentUrl key becomes an empty string rather than null, so Uri.parse
                // below gets a non-null input.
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
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
        Assertions.checkState(!playerBuilder.buildCalled);
        // Setting buildCalled here makes any later use of this builder fail the checkState above.
        playerBuilder.buildCalled = true;
        player = new SimpleExoPlayer(playerBuilder);
        playerView.setPlayer(player);

        // User agent: "<app name>/<version> (Linux;Android <release>) ExoPlayerLib/2.16.1"
        String appName = getString(R.string.app_name);
        // The version stays "?" when the package lookup throws NameNotFoundException, so the agent
        // string is still well formed.
        String versionName = "?";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // version stays "?"
        }
        // For example, with an app name of Player, version 1.2 and Android 12, this yields
        // "Player/1.2 (Linux;Android 12) ExoPlayerLib/2.16.1".
        String userAgent = appName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.16.1";
        // The factory sends this user agent on HTTP requests and can also open non-HTTP URIs such
        // as local files.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, userAgent);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Each call creates a fresh adapter, but every adapter shares the one
        // DefaultExtractorsFactory, which picks the container parser for the stream.
        ProgressiveMediaExtractor.Factory extractorFactory = () -> new BundledExtractorsAdapter(extractorsFactory);
        DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();

        // Create MediaItem from Uri
        Uri videoUri = Uri.parse(contentUrl);
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        MediaItem.LocalConfiguration localConfiguration = null;
        // Given a null scheme, this builder leaves both scheme and licenseUri unset, so the check
        // below passes and no DRM configuration is attached.
        MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder(null);
        List emptyList = Collections.emptyList();
        ImmutableList<Object> emptyImmutableList = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        if (videoUri != null) {
            MediaItem.DrmConfiguration drmConfiguration = drmBuilder.scheme != null ? new MediaItem.DrmConfiguration(drmBuilder, null) : null;
            // Everything but the URI is null or an empty list.
            localConfiguration = new MediaItem.LocalConfiguration(videoUri, null, drmConfiguration, null, emptyList, null, emptyImmutableList, null, null);
        }
        // The media id is the empty string and the metadata is empty. Clipping and live settings
        // are the builders' defaults, so the whole stream plays unclipped.
        MediaItem mediaItem = new MediaItem("", clippingBuilder.build(), localConfiguration, liveBuilder.build(), MediaMetadata.EMPTY, null);
        // This fails with a NullPointerException before the DRM lookup if no local configuration
        // was built.
        Objects.requireNonNull(localConfiguration);
        DrmSessionManager drmSessionManager = drmProvider.get(mediaItem);
        // Progressive source, continue-loading check every 1 MiB
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES, null);
        // setMediaSources is called on the inner player directly, skipping the SimpleExoPlayer
        // wrapper, so the application-thread check is made here first.
        player.verifyApplicationThread();
        List mediaSources = Collections.singletonList(mediaSource);
        player.verifyApplicationThread();
        // Passing true resets the position, so playback starts from the default start of the
        // single source.
        player.player.setMediaSources(mediaSources, true);
        // prepare starts loading, and playWhenReady makes playback begin as soon as enough is
        // buffered.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only clears playWhenReady. The player and its buffer stay alive until onDestroy
        // releases them.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate, where playWhenReady is already true, and after a
        // pause it resumes from the same position.
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    @Override
    public void onBackPressed() {
        // stop is called only while the player is actually playing. A paused or buffering player
        // is left for finish and onDestroy to release.
        if (player.isPlaying()) {
            player.stop();
        }
        // handler and coinRequestRunnable exist only if this test passed in onCreate. Removing the
        // callback keeps the coin request from being sent after leaving within the first 30
        // seconds.
        if (MainActivity.userId == null || !MainActivity.userId.equals("Not Login")) {
            handler.removeCallbacks(coinRequestRunnable);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // However the screen is left, the player is released and a pending coin request dropped.
        if (handler != null) {
            handler.removeCallbacks(coinRequestRunnable);
        }
        player.release();
    }
}
