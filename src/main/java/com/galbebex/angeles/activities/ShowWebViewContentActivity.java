package com.galbebex.angeles.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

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
public class ShowWebViewContentActivity extends f.c_2 {
    public WebView webView;
    public String contentTitle, contentCached, contentUrl, contentOrientation;
    public Handler handler = new Handler();
    public Runnable loginCheckRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentTitle = getIntent().getStringExtra("contentTitle");
        contentCached = getIntent().getStringExtra("contentCached");
        contentUrl = getIntent().getStringExtra("contentUrl");
        contentOrientation = getIntent().getStringExtra("contentOrientation");
        if ("Landscape".equals(contentOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("Portrait".equals(contentOrientation)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setTitle(contentTitle);
        setContentView(R.layout.activity_show_web_view_content);
        webView = findViewById(R.id.wv_show_content);
        webView.getSettings().setJavaScriptEnabled(true);
        // Content marked cached may be served from the WebView cache.
        if ("true".equals(contentCached)) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.loadUrl(contentUrl);
        if (MainActivity.userId == null || !MainActivity.userId.equals("Not Login")) {
            loginCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    AppController app = (AppController) getApplication();
                    WebViewCoinRequest coinRequest = new WebViewCoinRequest(ShowWebViewContentActivity.this, 1, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY",
                            new WebViewMessageListener(ShowWebViewContentActivity.this), new WebViewErrorListener(ShowWebViewContentActivity.this),
                            MainActivity.userId, app.websiteUrl, "openWebView", app.appToken);
                    coinRequest.D = new f2.f_2(10000, 2, 1.0f);
                    AppController.getInstance().addToRequestQueue(coinRequest);
                }
            };
            handler.postDelayed(loginCheckRunnable, 30000);
        }
    }

    @Override
    public void onDestroy() {
        // Leaving, or a restart for the new orientation, cancels this screen's pending request.
        handler.removeCallbacks(loginCheckRunnable);
        super.onDestroy();
    }
}
