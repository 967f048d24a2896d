// Stand-in for Glide's RequestBuilder (working replacement: placeholder, then the URL's bitmap).
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

public class h_2 extends b3.a_2 {
    public String url;

    public h_2 D(String url) {
        this.url = url;
        return this;
    }

    public h_2 a(b3.a_2 options) {
        placeholder = options.placeholder;
        transformations = options.transformations;
        diskCacheStrategy = options.diskCacheStrategy;
        return this;
    }

    public void C(ImageView view) {
        if (placeholder != 0) view.setImageResource(placeholder);
        new Thread(() -> {
            Bitmap bitmap = fetch(url);
            if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
        }).start();
    }

    public void B(c3.f_2 target, Object listener, b3.a_2 options, Executor executor) {
        new Thread(() -> {
            Bitmap bitmap = fetch(url);
            if (bitmap != null) executor.execute(() -> target.a(bitmap));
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
