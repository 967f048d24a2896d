/*
 * A process-wide singleton, reached through getInstance and through casts of getApplication. It
 * owns the Volley queue that every screen uses, and holds user and settings values as plain
 * mutable fields.
 */
package com.galbebex.angeles.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one request queue, the logged-in user and the server's settings.
 */
public class AppController extends Application {

    public static AppController instance;

    public RequestQueue requestQueue;

    // Settings from the server (see MainActivity), and the user id of the login.
    public String userId, adUnitId, websiteUrl, appToken, userCoin, coinValue, discountCoinsByVideo,
            minimumCoinRequired;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this has run, that is, before the application object is
        // created.
        instance = this;
    }

    public static AppController getInstance() {
        return instance;
    }

    public void addToRequestQueue(Request<?> request) {
        // Built on first use from the application context, so the queue never holds an activity;
        // tests replace the field, and later requests then go to their queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }
}
