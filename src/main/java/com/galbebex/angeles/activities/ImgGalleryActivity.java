/*
 * Shows the images from the "images" extra as pages of a CustomViewPager, with a menu of three
 * buttons: set wallpaper, share and close. The menu toggle and the first two buttons get listeners
 * from app.activity.callbacks, which receive this activity, so its views and flags are public. The
 * wallpaper and share work ends in ImageActionHandler, which downloads the image on a new thread
 * and acts on it there.
 */
package com.galbebex.angeles.activities;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.CustomViewPager;

import app.activity.callbacks.FabToggleListener;
import app.activity.callbacks.SetWallpaperClickListener;
import app.activity.callbacks.ShareImageClickListener;

import config.ApiConfig;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Pages through the gallery's images; the menu button opens set wallpaper, share and close.
 */
public class ImgGalleryActivity extends AppCompatActivity {
    public boolean fabOpen, menuOpen, shareClicked;
    public View fabOne, fabTwo, fabThree, labelOne, labelTwo, labelThree;
    public CustomViewPager viewPager;
    public JSONArray images;
    /**
     * One handler serves the whole screen, and each performAction call starts its own thread.
     */
    public ImageActionHandler imageActionHandler = new ImageActionHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_gallery);
        viewPager = findViewById(R.id.view_pager);
        fabOne = findViewById(R.id.fab_one);
        fabTwo = findViewById(R.id.fab_two);
        fabThree = findViewById(R.id.fab_three);
        labelOne = findViewById(R.id.label_one);
        labelTwo = findViewById(R.id.label_two);
        labelThree = findViewById(R.id.label_three);
        try {
            // The extra holds a JSON array as text, and each element's url_image is appended to
            // ApiConfig.imageBaseUrl.
            images = new JSONArray(getIntent().getStringExtra("images"));
            for (int i = 0; i < images.length(); i++) {
                ImageView page = new ImageView(this);
                // -1, -1 is MATCH_PARENT for both sides, so each image fills a page.
                viewPager.addView(page, -1, -1);
                Glide.with(this).load(ApiConfig.imageBaseUrl + images.getJSONObject(i).getString("url_image"))
                        .apply(new RequestOptions().placeholder(R.drawable.pre_loading)).into(page);
            }
        } catch (JSONException e) {
            // A bad element stops the loop at that point; pages already added stay.
            Log.d("IMGS_ERROR", e.toString());
        }
        findViewById(R.id.fab_main).setOnClickListener(new FabToggleListener(this));
        fabOne.setOnClickListener(new SetWallpaperClickListener(this));
        fabTwo.setOnClickListener(new ShareImageClickListener(this));
        fabThree.setOnClickListener(v -> finish());
    }

    // Called below Android 13 only: asks for the storage permission when it is missing.
    public boolean checkStoragePermission() {
        // When the permission is granted this returns true at once. Otherwise the request goes out
        // with code 1, and false tells the caller not to go on yet, since the answer comes later.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    // Loads the image off the main thread, then sets it as wallpaper ("setwall") or shares it ("share").
    public class ImageActionHandler {
        public void performAction(String action, String url, String imageId) {
            new Thread(() -> {
                // try-with-resources closes the stream whichever branch runs.
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Only "setwall" sets the wallpaper; any other action, not just "share", takes
                    // the share path.
                    if (action.equals("setwall")) {
                        WallpaperManager.getInstance(ImgGalleryActivity.this).setBitmap(bitmap);
                        return;
                    }
                    // A file Uri may not leave the app (Android 7+), so the image goes to the media store.
                    ContentValues values = new ContentValues();
                    // An imageId of 12 gives the title image_12.
                    values.put(MediaStore.Images.Media.TITLE, "image_" + imageId);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                        // PNG is lossless, so the quality value of 100 is ignored.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
                    // The chooser is started through runOnUiThread because this code runs on the
                    // worker thread.
                    runOnUiThread(() -> startActivity(Intent.createChooser(intent, null)));
                } catch (Exception e) {
                    // Any failure, whether network, decoding or storage, is only logged; the user
                    // sees nothing.
                    Log.d("IMGS_ERROR", e.toString());
                }
            }).start();
        }
    }
}
