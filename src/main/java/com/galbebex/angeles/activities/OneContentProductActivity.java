package com.galbebex.angeles.activities;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.pnikosis.materialishprogress.ProgressWheel;

public class OneContentProductActivity extends f.c_2 {
    public String userId, contentId, rowRate, rateAverage;
    public String context, spareTextQ, spareTextM, spareTextV, mobile, longitude, phoneNumber, contentTitle;
    public Context spareTextY;
    public ProgressWheel progressWheel;
    public RatingBar averageRatingBar;
    public ProgressBar fiveStarProgressBar, fourStarProgressBar, threeStarProgressBar, twoStarProgressBar, oneStarProgressBar;
}
