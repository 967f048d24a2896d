package com.galbebex.angeles.activities;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import com.pnikosis.materialishprogress.ProgressWheel;

public class OneContentVideoActivity extends f.c_2 {
    public String userId, contentId, contentTypeId, contentTitle, playerTypeId, playerTypeIdExtra;
    public ProgressWheel progressWheel;
    public Context context = this;
    public RatingBar averageRatingBar;
    public ProgressBar fiveStarProgressBar, fourStarProgressBar, threeStarProgressBar, twoStarProgressBar, oneStarProgressBar;
    public RatingLoader ratingLoader;
    public CommentLoader commentLoader;

    public static class RatingLoader {
        public Context context;
    }

    public static class CommentLoader {
        public void startDownload(String contentId, String contentTypeId, String orientation, String cached, String title, String userId) {
        }

        public void showMessage(String message) {
        }
    }
}
