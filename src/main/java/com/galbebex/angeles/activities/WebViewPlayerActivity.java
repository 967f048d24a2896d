/*
 * Loads contentUrl in a WebView and, through CoinRewardActivity, schedules the same coin request
 * as the web content screen, but with the "playVideo" action and its own listeners. Unlike that
 * screen, it sets no title, orientation or cache mode.
 */
package com.galbebex.angeles.activities;

import android.os.Bundle;
import android.webkit.WebView;

import com.android.volley.Request;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import app.activity.callbacks.ToastOnNonEmptyListener;
import app.activity.callbacks.WebViewCoinRequest;
import app.activity.callbacks.WebViewPlayerErrorListener;

import config.ApiConfig;

/**
 * Plays contentUrl as a web page. As in ExoPlayerActivity, a logged-in user's coin request is
 * queued 30 seconds after opening; leaving earlier cancels it.
 */
public class WebViewPlayerActivity extends CoinRewardActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_player);
        webView = findViewById(R.id.web_view_player);
        // Scripts are enabled before the page loads so a web player can run from the start.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("contentUrl"));
        postCoinRequest();
    }

    // No coin request is typed to this screen: WebViewCoinRequest takes the same listener types and
    // never uses its activity argument.
    @Override
    public Request<?> coinRequest(AppController app) {
        // Uses the same address and fields as the web content screen's request; only the action
        // and the answer listeners differ.
        return new WebViewCoinRequest(null, Request.Method.POST, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY",
                new ToastOnNonEmptyListener(this), new WebViewPlayerErrorListener(this),
                MainActivity.userId, app.websiteUrl, "playVideo", app.appToken);
    }
}
