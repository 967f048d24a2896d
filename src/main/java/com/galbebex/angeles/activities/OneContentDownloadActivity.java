/*
 * Requests the content, details, rating and, for a logged-in user, bookmark state of one
 * downloadable item, all from onCreate through the shared AppController queue. Every listener and
 * the details request are built with this activity, so the public fields and views set up in
 * onCreate are the state they share with it. The click handlers read mobile, contentId,
 * contentTitle and userId when tapped, not when attached, and onResume updates mobile and userId
 * after a login. The view lookups and the contentId extract must therefore come before the
 * requests and listeners that use them.
 */
package com.galbebex.angeles.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;
import com.galbebex.angeles.utils.TemplateView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.snackbar.Snackbar;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import config.ApiConfig;

import app.activity.callbacks.BookmarkStateListener;
import app.activity.callbacks.ContentByIdSuccessListener;
import app.activity.callbacks.DownloadContentRequest;
import app.activity.callbacks.DownloadErrorListener3;
import app.activity.callbacks.DownloadErrorToastListener;
import app.activity.callbacks.DownloadRatingResponseListener;
import app.activity.callbacks.DownloadSuccessListener;

/**
 * Screen for one downloadable content item. It queues the content, download-details,
 * bookmark-status and rating requests from onCreate and wires the comment and bookmark buttons.
 * Login state comes from the "mobile" entry of the USER_LOGIN preferences, read again on return
 * from the login screen.
 */
public class OneContentDownloadActivity extends AppCompatActivity {

    // Variable Declaration
    public String mobile;
    /**
     * contentId is assigned only from the contentId extra, then concatenated into the request URLs
     * and passed to the comment screens; with no such extra it stays null and the URLs carry the
     * text null in its place.
     */
    public String contentId, buttonText;
    public String contentTitle, spareTextK, spareTextL, spareTextM, spareTextN, spareTextO, spareTextP;
    public String spareTextQ, spareTextR, spareTextU, spareTextX, spareTextY;
    /**
     * Copied from AppController in onCreate and again in onResume after a login; it goes into the
     * bookmark URL and the AddCommentActivity extras.
     */
    public String userId;
    public CoordinatorLayout coordinatorLayout;
    public WebView webView;
    /**
     * Refers to the activity object itself; it is set at construction, before attachBaseContext,
     * yet still delegates to the base context attached later.
     */
    public Context context = this;
    /**
     * Made visible before the content request and again before the rating request; no code in this
     * class hides it.
     */
    public ProgressWheel progressWheel;
    public Button showContentButton;
    public ImageView addCommentFab, showCommentFab, bookmarkFab;
    public final static int initialValue = 0;

    /**
     * Looked up in onCreate; this class writes nothing to the rating views, while the rating
     * listener is handed the activity that owns them.
     */
    public RatingBar ratingBar;
    public ProgressBar progressBarFiveStar, progressBarFourStar, progressBarThreeStar, progressBarTwoStar, progressBarOneStar;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate, makes every later inflation, setContentView included, go
        // through ViewPump's interceptors.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or each of them returns null.
        setContentView(R.layout.activity_one_content_download);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar, which is where onCreateOptionsMenu's menu appears.
        setSupportActionBar(toolbar);

        coordinatorLayout = findViewById(R.id.coordinatorLayoutOneContentDownload);

        // Rating Bar
        ratingBar = findViewById(R.id.ratingBarAverage);
        progressBarFiveStar = findViewById(R.id.progressBarFiveStar);
        progressBarFourStar = findViewById(R.id.progressBarFourStar);
        progressBarThreeStar = findViewById(R.id.progressBarThreeStar);
        progressBarTwoStar = findViewById(R.id.progressBarTwoStar);
        progressBarOneStar = findViewById(R.id.progressBarOneStar);

        TemplateView templateView = findViewById(R.id.native_template);
        MediaView mediaView = findViewById(R.id.media_view);
        progressWheel = findViewById(R.id.one_item_progress_wheel);

        // Retrieving from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("USER_LOGIN", MODE_PRIVATE);
        // Read again in onResume, so a login completed in LoginActivity reaches the click handlers
        // below. Null means not logged in.
        mobile = sharedPreferences.getString("mobile", null);

        Log.d("Log", "Working in Normal Mode, RTL Mode is Disabled");

        // Retrieving the Content Id
        Bundle bundle = getIntent().getExtras();
        // Without extras or without contentId, no content request is sent and contentId stays null
        // for the requests further down.
        if (bundle != null) {
            if (bundle.containsKey("contentId")) {
                contentId = bundle.getString("contentId");
                // The loading text is only a first value; it is replaced a few lines below by the
                // buttonText extra.
                buttonText = getString(R.string.txt_loading);

                progressWheel.setVisibility(View.VISIBLE);

                // The id goes into the path, not a query parameter: contentId "42" gives
                // contentByIdUrl + "42/?api_key=YOUR_API_KEY".
                JsonArrayRequest contentRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.contentByIdUrl + contentId + "/?api_key=" + "YOUR_API_KEY", null,
                        new ContentByIdSuccessListener(this), new DownloadErrorToastListener(this));
                // Volley grows the timeout by timeout times the multiplier on each retry, so the
                // three attempts wait 25, 50 and 100 seconds.
                contentRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
                // Only queued here; the listener handles the reply later, so the rest of onCreate
                // runs first.
                AppController.getInstance().addToRequestQueue(contentRequest);

                // Replaces the loading text; Bundle.getString gives null when the intent carries
                // no buttonText extra.
                buttonText = bundle.getString("buttonText");
            }
        }

        // Opens the same comment list as showCommentFab, with contentId and contentTitle read at
        // tap time.
        ImageButton showComments = findViewById(R.id.btn_arrow_rating);
        showComments.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ShowComment.class);
                intent.putExtra("contentId", contentId);
                intent.putExtra("contentTitle", contentTitle);
                startActivity(intent);
            }
        });

        // Disabling the text view title
        setTitle("");

        AppController appController = (AppController) getApplication();
        // A snapshot of the application's userId; onResume copies it again only when a login is
        // first seen.
        userId = appController.userId;

        webView = findViewById(R.id.wv_one_content);

        // The html dir attribute and the CSS direction both come from ApiConfig.textDirection, and
        // the body shows the loading string until the page is replaced.
        String initialText = "<html dir='" + ApiConfig.textDirection + "'>" + "<head>" + "<style type=\"text/css\">" +
                "@font-face {" + "font-family: MyFont;" + "src: url(\"file:///android_asset/fonts/custom.ttf\")" + "}" +
                "body{font-family: MyFont;color: #424242; text-align:justify; direction:" + ApiConfig.textDirection + "; line-height:23px;}" +
                "</style></head><body>" + getString(R.string.txt_loading) + "</body></html>";
        // No base URL is given; the charset is declared in the MIME type as well as in the
        // encoding argument.
        webView.loadDataWithBaseURL(null, initialText, "text/html; charset=UTF-8", "utf-8", null);

        // Executing DownloadContentRequest
        DownloadSuccessListener downloadSuccessListener = new DownloadSuccessListener(this);
        DownloadErrorListener3 downloadErrorListener = new DownloadErrorListener3(this);
        // Only the api_key goes into this POST URL, unlike the GET requests that carry contentId;
        // the request object is built with this activity and the two listeners.
        DownloadContentRequest downloadRequest = new DownloadContentRequest(this, Request.Method.POST, ApiConfig.contentDetailsUrl + "?api_key=" + "YOUR_API_KEY", downloadSuccessListener, downloadErrorListener);
        // Shorter timeout than the other requests: 9, 18 and 36 seconds over its three attempts.
        downloadRequest.setRetryPolicy(new DefaultRetryPolicy(9000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(downloadRequest);

        showContentButton = findViewById(R.id.btn_show_content);
        addCommentFab = findViewById(R.id.fab_add_comment);
        addCommentFab.setImageResource(R.drawable.ic_rate_review_white_24dp);
        showCommentFab = findViewById(R.id.fab_show_comment);
        showCommentFab.setImageResource(R.drawable.ic_insert_comment_white_24dp);
        bookmarkFab = findViewById(R.id.fab_bookmark);
        // Starts as the outline heart.
        bookmarkFab.setImageResource(R.drawable.ic_baseline_favorite_border_24);

        addCommentFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mobile is read at tap time, so a login picked up in onResume turns this tap into
                // opening AddCommentActivity.
                if (mobile != null) {
                    Intent intent = new Intent(getBaseContext(), AddCommentActivity.class);
                    intent.putExtra("contentId", contentId);
                    intent.putExtra("contentTitle", contentTitle);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    Snackbar snackbar;
                    // Anchored to the coordinator layout, the snackbar's action offers the login
                    // screen.
                    snackbar = Snackbar.make(coordinatorLayout, R.string.txt_please_login_first, Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.txt_bookmark_login, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Coming back from LoginActivity runs onResume, which rereads the
                            // login.
                            Intent intent = new Intent(OneContentDownloadActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    snackbar.setActionTextColor(getResources().getColor(R.color.colorYellow));
                    snackbar.show();
                }
            }
        });

        showCommentFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ShowComment.class);
                intent.putExtra("contentId", contentId);
                intent.putExtra("contentTitle", contentTitle);
                startActivity(intent);
            }
        });

        // Bookmark status is fetched only for a logged-in user, and that branch sets no click
        // listener on bookmarkFab here. In the else branch every tap shows the login prompt,
        // until onResume sees a login.
        if (mobile != null) {
            // Query values are concatenated without encoding: userId "7" and contentId "42" give
            // ?user_id=7&content_id=42&api_key=YOUR_API_KEY.
            StringRequest bookmarkRequest = new StringRequest(Request.Method.GET, ApiConfig.bookmarkStatusUrl + "?user_id=" + userId + "&content_id=" + contentId + "&api_key=" + "YOUR_API_KEY", new BookmarkStateListener(this), new DownloadErrorToastListener(this));
            bookmarkRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
            AppController.getInstance().addToRequestQueue(bookmarkRequest);
        } else {
            bookmarkFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Snackbar snackbar;
                    snackbar = Snackbar.make(coordinatorLayout, R.string.txt_please_login_first, Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.txt_bookmark_login, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OneContentDownloadActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    snackbar.setActionTextColor(getResources().getColor(R.color.colorYellow));
                    snackbar.show();
                }
            });
        }

        progressWheel.setVisibility(View.VISIBLE);
        DownloadRatingResponseListener downloadRatingResponseListener = new DownloadRatingResponseListener(this);
        DownloadErrorToastListener downloadErrorListener2 = new DownloadErrorToastListener(this);
        // content_id is taken from the field at this point, so it is null when the intent had no
        // contentId.
        JsonArrayRequest ratingJsonRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.ratingUrl + "?content_id=" + contentId + "&api_key=" + "YOUR_API_KEY", null, downloadRatingResponseListener, downloadErrorListener2);
        ratingJsonRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(ratingJsonRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A login made through the prompt: the buttons now see it, and the bookmark status is fetched.
        if (mobile == null && (mobile = getSharedPreferences("USER_LOGIN", MODE_PRIVATE).getString("mobile", null)) != null) {
            // Taken again because the login may have set the application's userId since onCreate.
            userId = ((AppController) getApplication()).userId;
            StringRequest bookmarkRequest = new StringRequest(Request.Method.GET, ApiConfig.bookmarkStatusUrl + "?user_id=" + userId + "&content_id=" + contentId + "&api_key=" + "YOUR_API_KEY", new BookmarkStateListener(this), new DownloadErrorToastListener(this));
            bookmarkRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
            AppController.getInstance().addToRequestQueue(bookmarkRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes only this screen.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common, menu);
        // Returning true makes the inflated common menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_back) {
            finish();
            return true;
        }

        // Items other than action_back go to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
