package com.galbebex.angeles.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;
import com.pnikosis.materialishprogress.ProgressWheel;

import app.activity.callbacks.ContentHolder;
import app.activity.callbacks.ProductContentRequest;
import app.activity.callbacks.ProductContentRequest2;
import app.activity.callbacks.ProductDownloadResultListener;
import app.activity.callbacks.ProductErrorListener2;
import app.activity.callbacks.ProductErrorListener3;
import app.activity.callbacks.ProductRatingListener;
import config.ApiConfig;

/**
 * Screen for one product: content (ContentHolder wires its buttons), details POST, rating and
 * bookmark state.
 */
public class OneContentProductActivity extends AppCompatActivity {
    // ContentHolder sets the content's fields from the content answer.
    public String userId, contentId, rowRate, rateAverage;
    public String contentType, latitude, contentUrl, contentOrientation, contentCached, longitude, phoneNumber, contentTitle;
    public Context context = this;
    public ProgressWheel progressWheel;
    public ImageView bookmarkFab;
    public RatingBar averageRatingBar;
    public ProgressBar fiveStarProgressBar, fourStarProgressBar, threeStarProgressBar, twoStarProgressBar, oneStarProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_content_product);
        progressWheel = findViewById(R.id.one_item_progress_wheel);
        bookmarkFab = findViewById(R.id.fab_bookmark);
        averageRatingBar = findViewById(R.id.ratingBarAverage);
        fiveStarProgressBar = findViewById(R.id.progressBarFiveStar);
        fourStarProgressBar = findViewById(R.id.progressBarFourStar);
        threeStarProgressBar = findViewById(R.id.progressBarThreeStar);
        twoStarProgressBar = findViewById(R.id.progressBarTwoStar);
        oneStarProgressBar = findViewById(R.id.progressBarOneStar);
        ((Button) findViewById(R.id.btn_show_content)).setText(getIntent().getStringExtra("buttonText"));
        contentId = getIntent().getStringExtra("contentId");
        setTitle(getIntent().getStringExtra("contentTitle"));
        userId = ((AppController) getApplication()).userId;

        progressWheel.setVisibility(View.VISIBLE);
        JsonArrayRequest contentRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.contentByIdUrl + contentId + "/?api_key=" + "YOUR_API_KEY", null,
                new ContentHolder(this), new ProductErrorListener2(this));
        contentRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(contentRequest);

        ProductContentRequest2 detailsRequest = new ProductContentRequest2(this, Request.Method.POST, ApiConfig.contentDetailsUrl + "?api_key=" + "YOUR_API_KEY",
                response -> { }, new ProductErrorListener3(this));
        detailsRequest.setRetryPolicy(new DefaultRetryPolicy(9000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(detailsRequest);

        JsonArrayRequest ratingRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.ratingUrl + "?content_id=" + contentId + "&api_key=" + "YOUR_API_KEY", null,
                new ProductRatingListener(this), new ProductErrorListener3(this));
        ratingRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(ratingRequest);

        if (getSharedPreferences("USER_LOGIN", MODE_PRIVATE).getString("mobile", null) != null) {
            StringRequest bookmarkRequest = new StringRequest(Request.Method.GET, ApiConfig.bookmarkStatusUrl + "?user_id=" + userId + "&content_id=" + contentId + "&api_key=" + "YOUR_API_KEY",
                    response -> {
                        // a tap removes a bookmark or adds one; the answer is toasted and the screen reloads
                        boolean bookmarked = response.equals("ContentIsBookmark");
                        bookmarkFab.setImageResource(bookmarked ? R.drawable.ic_baseline_favorite_24 : R.drawable.ic_baseline_favorite_border_24);
                        bookmarkFab.setOnClickListener(v -> {
                            progressWheel.setVisibility(View.VISIBLE);
                            ProductContentRequest request = new ProductContentRequest(this, Request.Method.POST, (bookmarked ? ApiConfig.contentUnlikeUrl : ApiConfig.contentLikeUrl)
                                    + "?api_key=" + "YOUR_API_KEY", new ProductDownloadResultListener(this), new ProductErrorListener2(this));
                            request.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
                            AppController.getInstance().addToRequestQueue(request);
                        });
                    }, new ProductErrorListener2(this));
            bookmarkRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
            AppController.getInstance().addToRequestQueue(bookmarkRequest);
        }
    }
}
