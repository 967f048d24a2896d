/*
 * Opens a content page in a WebView set up from the intent extras, then schedules the coin reward
 * through the base class. onCreate reads the four extras and fixes the orientation and cache mode
 * before loading. It calls postCoinRequest last. coinRequest is the hook the base class uses to
 * get the request it queues, built from the logged-in user and the server settings held by
 * AppController.
 */
package com.galbebex.angeles.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.android.volley.Request;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import app.activity.callbacks.WebViewCoinRequest;
import app.activity.callbacks.WebViewErrorListener;
import app.activity.callbacks.WebViewMessageListener;

import config.ApiConfig;

/**
 * Shows contentUrl in a WebView, titled contentTitle, in the contentOrientation given. As in
 * ExoPlayerActivity, a logged-in user's coin request is queued 30 seconds after opening; leaving
 * earlier cancels it.
 */
public class ShowWebViewContentActivity extends CoinRewardActivity {
    public WebView webView;
    public String contentTitle, contentCached, contentUrl, contentOrientation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentTitle = getIntent().getStringExtra("contentTitle");
        contentCached = getIntent().getStringExtra("contentCached");
        contentUrl = getIntent().getStringExtra("contentUrl");
        contentOrientation = getIntent().getStringExtra("contentOrientation");
        // Any other value, null included, leaves the orientation to the system; calling equals on
        // the literal avoids a null check.
        if ("Landscape".equals(contentOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("Portrait".equals(contentOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setTitle(contentTitle);
        setContentView(R.layout.activity_show_web_view_content);
        webView = findViewById(R.id.wv_show_content);
        // JavaScript must be on before loadUrl so the page's scripts run on the first load.
        webView.getSettings().setJavaScriptEnabled(true);
        // Content marked cached may be served from the WebView cache.
        if ("true".equals(contentCached)) {
            // Any value other than "true", or a missing extra, keeps the WebView's default cache
            // mode.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.loadUrl(contentUrl);
        postCoinRequest();
    }

    @Override
    public Request<?> coinRequest(AppController app) {
        // A POST with the action "openWebView"; MainActivity.userId is read when this method runs,
        // not when the screen opens.
        return new WebViewCoinRequest(this, Request.Method.POST, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY",
                new WebViewMessageListener(this), new WebViewErrorListener(this),
                MainActivity.userId, app.websiteUrl, "openWebView", app.appToken);
    }
}
