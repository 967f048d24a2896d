package com.galbebex.angeles.activities;

import android.widget.ImageView;

import com.pnikosis.materialishprogress.ProgressWheel;

public class OneContentTextActivity extends f.c_2 {
    public String userId, contentId;
    public ProgressWheel progressWheel;
    public ImageView favoriteImage;
}
