package com.galbebex.angeles.activities;

import android.view.View;

import com.galbebex.angeles.utils.CustomViewPager;

import org.json.JSONArray;

public class ImgGalleryActivity extends f.c_2 {
    public boolean fabOpen, menuOpen, shareClicked;
    public View fabOne, fabTwo, fabThree, labelOne, labelTwo, labelThree;
    public CustomViewPager viewPager;
    public JSONArray images;
    public ImageActionHandler imageActionHandler;

    public boolean checkStoragePermission() {
        return true;
    }

    public class ImageActionHandler {
        public void performAction(String action, String url, String imageId) {
        }
    }
}
