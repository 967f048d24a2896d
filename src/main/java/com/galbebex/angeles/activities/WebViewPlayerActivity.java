package com.galbebex.angeles.activities;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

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
public class WebViewPlayerActivity extends f.c_2 {
    public WebView webView;
    public Handler handler = new Handler();
    public Runnable loginCheckRunnable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_player);
        webView = findViewById(R.id.web_view_player);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("contentUrl"));
        if (MainActivity.userId == null || !MainActivity.userId.equals("Not Login")) {
            loginCheckRunnable = new Runnable() {
                @Override
                public void run() {
                    AppController app = (AppController) getApplication();
                    // No coin request is typed to this screen: WebViewCoinRequest takes the same
                    // listener types and never uses its activity argument.
                    WebViewCoinRequest coinRequest = new WebViewCoinRequest(null, 1, ApiConfig.BASE_URL + "?api_key=" + "YOUR_API_KEY",
                            new ToastOnNonEmptyListener(WebViewPlayerActivity.this), new WebViewPlayerErrorListener(WebViewPlayerActivity.this),
                            MainActivity.userId, app.websiteUrl, "playVideo", app.appToken);
                    coinRequest.D = new f2.f_2(10000, 2, 1.0f);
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
