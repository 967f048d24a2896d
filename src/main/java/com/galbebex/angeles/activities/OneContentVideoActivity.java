package com.galbebex.angeles.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.json.JSONException;
import org.json.JSONObject;

import app.activity.callbacks.ContentByIdSuccessListener;
import app.activity.callbacks.VideoCoinDialogClickListener;
import app.activity.callbacks.VideoContentErrorListener;
import app.activity.callbacks.VideoContentRequest;
import app.activity.callbacks.VideoContentRequestAlt;
import app.activity.callbacks.VideoErrorListener2;
import app.activity.callbacks.VideoErrorListener3;
import app.activity.callbacks.VideoErrorToastListener;
import app.activity.callbacks.VideoRatingListener;
import app.activity.callbacks.VideoResultListener;
import config.ApiConfig;

/**
 * Screen for one video: content (its answer arms the play button), rating and bookmark state; the
 * download button opens the coin dialog.
 */
public class OneContentVideoActivity extends AppCompatActivity {
    public String userId, contentId, contentTypeId, contentTitle, contentImage, contentUrl, playerTypeId, rowRate, rateAverage;
    public ProgressWheel progressWheel;
    public Context context = this;
    public ImageView bookmarkFab;
    public RatingBar averageRatingBar;
    public ProgressBar fiveStarProgressBar, fourStarProgressBar, threeStarProgressBar, twoStarProgressBar, oneStarProgressBar;
    public NetworkCheck networkCheck = new NetworkCheck();
    public DownloadHelper downloadHelper = new DownloadHelper();

    // Holds the screen's context for the coin dialog's network check.
    public static class NetworkCheck {
        public Context context;
    }

    // Downloads the video and shows the coin dialog's messages.
    public class DownloadHelper {
        public void startDownload(String contentId, String contentTypeId, String orientation, String cached, String title, String userId) {
            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(contentUrl)).setTitle(title)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
        }

        public void showMessage(String message) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_content_video);
        networkCheck.context = this;
        progressWheel = findViewById(R.id.one_item_progress_wheel);
        bookmarkFab = findViewById(R.id.fab_bookmark);
        averageRatingBar = findViewById(R.id.ratingBarAverage);
        fiveStarProgressBar = findViewById(R.id.progressBarFiveStar);
        fourStarProgressBar = findViewById(R.id.progressBarFourStar);
        threeStarProgressBar = findViewById(R.id.progressBarThreeStar);
        twoStarProgressBar = findViewById(R.id.progressBarTwoStar);
        oneStarProgressBar = findViewById(R.id.progressBarOneStar);
        final WebView webView = findViewById(R.id.wv_one_content);
        final Button playButton = findViewById(R.id.btn_show_content);
        findViewById(R.id.btn_download).setOnClickListener(new VideoCoinDialogClickListener(this));
        Intent intent = getIntent();
        playButton.setText(intent.getStringExtra("buttonText"));
        contentId = intent.getStringExtra("contentId");
        contentTitle = intent.getStringExtra("contentTitle");
        contentImage = intent.getStringExtra("contentImage");
        contentUrl = intent.getStringExtra("contentUrl");
        contentTypeId = intent.getStringExtra("contentTypeId");
        setTitle(contentTitle);
        userId = ((AppController) getApplication()).userId;

        progressWheel.setVisibility(View.VISIBLE);
        JsonArrayRequest contentRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.contentByIdUrl + contentId + "/?api_key=" + "YOUR_API_KEY", null,
                response -> {
                    try {
                        JSONObject content = response.getJSONObject(0);
                        contentTitle = content.getString("content_title");
                        contentUrl = content.getString("content_url");
                        playerTypeId = content.getString("content_player_type_id");
                        ContentByIdSuccessListener.showPage(webView, contentTitle, content.getString("content_description"));
                        playButton.setOnClickListener(v -> play());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    progressWheel.setVisibility(View.GONE);
                }, new VideoErrorToastListener(this));
        contentRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(contentRequest);

        JsonArrayRequest ratingRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.ratingUrl + "?content_id=" + contentId + "&api_key=" + "YOUR_API_KEY", null,
                new VideoRatingListener(this), new VideoContentErrorListener(this));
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
                            String key = "?api_key=" + "YOUR_API_KEY";
                            StringRequest request = bookmarked
                                    ? new VideoContentRequestAlt(this, Request.Method.POST, ApiConfig.contentUnlikeUrl + key, new VideoResultListener(this), new VideoErrorListener3(this))
                                    : new VideoContentRequest(this, Request.Method.POST, ApiConfig.contentLikeUrl + key, new VideoResultListener(this), new VideoErrorListener2(this));
                            request.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
                            AppController.getInstance().addToRequestQueue(request);
                        });
                    }, new VideoErrorToastListener(this));
            bookmarkRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
            AppController.getInstance().addToRequestQueue(bookmarkRequest);
        }
    }

    // The content's player type picks the player: "1" Exo, "2" HLS, "3" Jz, "4" native, "5" web view.
    public void play() {
        Class<?>[] players = {ExoPlayerActivity.class, HLSExoPlayerActivity.class, JzPlayerActivity.class,
                NativeVideoPlayerActivity.class, WebViewPlayerActivity.class};
        startActivity(new Intent(this, players[Integer.parseInt(playerTypeId) - 1]).putExtra("contentId", contentId)
                .putExtra("userId", userId).putExtra("contentTitle", contentTitle).putExtra("contentImage", contentImage)
                .putExtra("contentUrl", contentUrl).putExtra("contentTypeId", contentTypeId));
    }
}
