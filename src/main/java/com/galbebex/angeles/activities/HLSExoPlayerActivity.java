/*
 * Plays an HLS stream in full screen from the contentUrl intent extra and credits coins to the
 * signed-in user after 30 seconds of watching. onCreate schedules the coin request, reads the
 * extras, builds a SimpleExoPlayer, and feeds it an HlsMediaSource created from a hand-built
 * MediaItem. Pause and resume toggle playWhenReady. Back cancels the pending request and finishes,
 * and onDestroy cancels it again and releases the player.
 */
package com.galbebex.angeles.activities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.collect.ImmutableList;

import app.activity.callbacks.CoinUpdateRequest;
import app.activity.callbacks.HlsErrorListener;
import app.activity.callbacks.HlsMessageListener;

import java.util.Collections;
import java.util.List;

import config.ApiConfig;

public class HLSExoPlayerActivity extends AppCompatActivity {
    public PlayerView playerView;
    public ExoPlayer player;
    public Handler handler;
    public Runnable coinRequestRunnable;
    public Context context = this;
    public String contentUrl;
    public static final int DEFAULT_INDEX = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        setContentView(R.layout.activity_hls_exo_player);

        // The delayed coin request is scheduled only when userId is not "Not Login". onBackPressed
        // repeats this test before using handler.
        if (!MainActivity.userId.equals("Not Login")) {
            handler = new Handler();
            coinRequestRunnable = new Runnable() {
                @Override
                public void run() {
                    String userId = MainActivity.userId;
                    String userCoin = ((AppController) getApplication()).websiteUrl;
                    String appToken = ((AppController) getApplication()).appToken;
                    HlsMessageListener messageListener = new HlsMessageListener(HLSExoPlayerActivity.this);
                    HlsErrorListener errorListener = new HlsErrorListener(HLSExoPlayerActivity.this);
                    // The request is created when the timer fires, using userId, websiteUrl and
                    // appToken as they stand then. The reply and any error go to listener objects
                    // bound to this activity.
                    Request coinRequest = new CoinUpdateRequest(HLSExoPlayerActivity.this, Request.Method.POST, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY", messageListener, errorListener, userId, userCoin, "playVideo", appToken);
                    // The first attempt gets a 10,000 ms timeout, with two retries. The 1.0
                    // multiplier doubles the timeout on each retry: 10 s, then 20 s, then 40 s.
                    coinRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 2, 1.0f));
                    AppController.getInstance().addToRequestQueue(coinRequest);
                }
            };
            handler.postDelayed(coinRequestRunnable, 30000); // 30 detik delay
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String userId = "";
            String contentId = "";
            String contentTitle = "";
            String contentTypeId = "";
            String contentImage = "";

            // Every key is read once contentId is present. Bundle.getString gives null for any
            // missing key, so contentUrl may be null here, just as it is when contentId or the
            // extras are absent.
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
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(context);
        Assertions.checkState(!playerBuilder.buildCalled);
        // Marking the builder used makes any later use of it fail the checkState above.
        playerBuilder.buildCalled = true;
        SimpleExoPlayer simpleExoPlayer = new SimpleExoPlayer(playerBuilder);
        // The field is typed as ExoPlayer but always holds this SimpleExoPlayer, which is why the
        // media source below is set through a cast back.
        player = simpleExoPlayer;
        playerView.setPlayer(simpleExoPlayer);

        // Playlists and segments are fetched over HTTP with the factory's defaults, since no user
        // agent or timeouts are set here.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);

        // Create MediaItem from Uri
        Uri videoUri = Uri.parse(contentUrl);
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        // A null scheme leaves the DRM builder empty, so the check passes and the item gets no DRM
        // configuration.
        MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder(null);
        List emptyList = Collections.emptyList();
        ImmutableList<Object> emptyImmutableList = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        MediaItem.LocalConfiguration localConfiguration = null;
        // Uri.parse returns a Uri for any non-null string, so the local configuration is built
        // with only the URI set.
        if (videoUri != null) {
            MediaItem.DrmConfiguration drmConfiguration = drmBuilder.scheme != null ? new MediaItem.DrmConfiguration(drmBuilder, null) : null;
            localConfiguration = new MediaItem.LocalConfiguration(videoUri, null, drmConfiguration, null, emptyList, null, emptyImmutableList, null, null);
        }
        // The item has an empty id, empty metadata, and default clipping and live settings.
        HlsMediaSource mediaSource = factory.createMediaSource(new MediaItem("", clippingBuilder.build(), localConfiguration, liveBuilder.build(), MediaMetadata.EMPTY, null));
        SimpleExoPlayer playerInstance = (SimpleExoPlayer) player;
        // The sources are set on the inner ExoPlayerImpl directly, bypassing the wrapper, so the
        // thread is verified here first.
        playerInstance.verifyApplicationThread();
        ExoPlayerImpl playerImpl = playerInstance.player;
        // Passing true resets the position to the start of the single HLS source.
        playerImpl.setMediaSources(Collections.singletonList(mediaSource), true);
        // Loading starts now, and playback begins once enough is buffered.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing playWhenReady pauses without releasing the player. onDestroy does the release.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    @Override
    public void onBackPressed() {
        // stop runs only while the player is playing. Otherwise the player is left for onDestroy
        // to release.
        if (player.isPlaying()) {
            player.stop();
        }
        // handler and coinRequestRunnable exist only if this same test passed in onCreate.
        // Cancelling here stops the coin request if the user leaves within 30 seconds.
        if (!MainActivity.userId.equals("Not Login")) {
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
