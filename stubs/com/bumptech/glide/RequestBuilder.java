// Stand-in for Glide's RequestBuilder (working replacement: placeholder, then the URL's bitmap).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

public class RequestBuilder extends BaseRequestOptions {
    public String url;

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder apply(BaseRequestOptions options) {
        placeholder = options.placeholder;
        transformations = options.transformations;
        diskCacheStrategy = options.diskCacheStrategy;
        return this;
    }

    /**
     * Each call starts its own thread with no caching and does not cancel an earlier load into the
     * same view, unlike Glide, which replaces the view's previous request.
     */
    public void into(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        new Thread(() -> {
            Bitmap bitmap = fetch(url);
            if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
        }).start();
    }

    public void into(NotificationTarget target, Object listener, BaseRequestOptions options, Executor executor) {
        new Thread(() -> {
            Bitmap bitmap = fetch(url);
            if (bitmap != null) executor.execute(() -> target.onResourceReady(bitmap));
        }).start();
    }

    static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
