/*
 * Requests the content record, link details, rating and, once logged in, bookmark status of one
 * linked item. It does so from onCreate through the shared AppController queue. Every listener and
 * the link request receive this activity, so its public fields and views are the state they work
 * on. Login state is the "mobile" value in the USER_LOGIN preferences. Tap handlers read it,
 * together with contentId, contentTitle and userId, at the moment of the tap, and onResume picks
 * up a login made from the snackbar prompt. The views and contentId must therefore be set before
 * the requests and handlers that read them.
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

import app.activity.callbacks.BookmarkStatusSuccessListener;
import app.activity.callbacks.ContentDataHolder;
import app.activity.callbacks.ContentLinkErrorListener;
import app.activity.callbacks.ContentLinkRequest;
import app.activity.callbacks.ContentLinkResponseListener;
import app.activity.callbacks.LinkErrorListener;
import app.activity.callbacks.LinkRatingResponseListener;

public class OneContentLinkActivity extends AppCompatActivity {

    // Variable Declaration
    public String contentId, buttonText, spareTextK, spareTextL, spareTextM, spareTextN, spareTextO, spareTextP;
    public String spareTextQ, spareTextR, spareTextS, spareTextV, spareTextY, spareTextZ;
    public CoordinatorLayout coordinatorLayout;
    public WebView webView;
    /**
     * Read from AppController in onCreate and again after a login in onResume; sent in the
     * bookmark URL and to AddCommentActivity.
     */
    public String userId;
    public Context context = this;
    public Button showContentButton;
    public ProgressWheel progressWheel;
    public ImageView addCommentFab, showCommentFab, bookmarkFab;
    /**
     * Null while no user is logged in; onCreate reads it and onResume can update it once.
     */
    public String mobile;
    public String contentTitle;
    /**
     * None of these four is assigned in this class; being public, they can be reached by the
     * listeners that hold this activity.
     */
    public String contentType, contentUrl, contentCached, contentOrientation;
    public final static int initialValue = 0;

    public RatingBar ratingBar;
    public ProgressBar progressBarFiveStar, progressBarFourStar, progressBarThreeStar, progressBarTwoStar, progressBarOneStar;


    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump has to wrap the base context here, before setContentView, so every view
        // inflated afterwards passes through its interceptors.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups below depend on this layout being set first.
        setContentView(R.layout.activity_one_content_link);


        Toolbar toolbar = findViewById(R.id.toolbar);
        // The options menu shows in this toolbar once it is set as the action bar.
        setSupportActionBar(toolbar);

        coordinatorLayout = findViewById(R.id.coordinatorLayoutOneContentLink);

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
        // Read again in onResume, so a login finished in LoginActivity reaches the click handlers
        // below. A null value means no user is logged in.
        mobile = sharedPreferences.getString("mobile", null);

        Log.d("Log", "Working in Normal Mode, RTL Mode is Disabled");

        // Retrieving the Content Id
        Bundle bundle = getIntent().getExtras();
        // With no extras or no contentId key, the content request is skipped and contentId stays
        // null for the later URLs.
        if (bundle != null) {
            if (bundle.containsKey("contentId")) {
                contentId = bundle.getString("contentId");
                buttonText = getString(R.string.txt_loading);

                progressWheel.setVisibility(View.VISIBLE);
                // contentId is put into the path: "42" gives contentByIdUrl +
                // "42/?api_key=YOUR_API_KEY".
                JsonArrayRequest contentRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.contentByIdUrl + contentId + "/?api_key=" + "YOUR_API_KEY", null,
                        new ContentDataHolder(this), new LinkErrorListener(this));
                // Up to two retries, with a timeout that doubles each time under a multiplier of
                // 1.0: 25, 50 and 100 seconds.
                contentRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
                AppController.getInstance().addToRequestQueue(contentRequest);
                // Overwrites the loading text just set; null if the intent has no buttonText
                // extra.
                buttonText = bundle.getString("buttonText");
            }
        }

        ImageButton showComments = findViewById(R.id.btn_arrow_rating);
        // Same target as showCommentFab; contentTitle is passed as the field holds it when tapped,
        // and this class never assigns it.
        showComments.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), ShowComment.class);
                intent.putExtra("contentId", contentId);
                intent.putExtra("contentTitle", contentTitle);
                startActivity(intent);
            }
        });
        // Disabling the text view title
        setTitle("");

        AppController appController = (AppController) getApplication();
        // Copied once here; only onResume updates it afterwards.
        userId = appController.userId;

        webView = findViewById(R.id.wv_one_content);

        // ApiConfig.textDirection sets both the html dir attribute and the CSS direction; the body
        // holds the loading string until a listener replaces the page.
        String initialText = "<html dir='" + ApiConfig.textDirection + "'>" +
                "<head>" + "<style type=\"text/css\">" +
                "@font-face {" + "font-family: MyFont;" + "src: url(\"file:///android_asset/fonts/custom.ttf\")" +
                "}" + "body{font-family: MyFont;color: #424242; text-align:justify; direction:" + ApiConfig.textDirection + "; line-height:23px;}" +
                "</style></head><body>" + getString(R.string.txt_loading) + "</body></html>";
        // A null base URL is passed, and the UTF-8 charset is given both in the MIME type and as
        // the encoding argument.
        webView.loadDataWithBaseURL(null, initialText, "text/html; charset=UTF-8", "utf-8", null);


        ContentLinkResponseListener contentLinkResponseListener = new ContentLinkResponseListener(this);
        ContentLinkErrorListener contentLinkErrorListener = new ContentLinkErrorListener(this);
        // POSTs to the details URL with only api_key in the query; the request object is handed
        // this activity along with its two listeners.
        ContentLinkRequest contentLinkRequest = new ContentLinkRequest(this, Request.Method.POST, ApiConfig.contentDetailsUrl + "?api_key=" + "YOUR_API_KEY", contentLinkResponseListener, contentLinkErrorListener);
        // Three attempts at most, waiting 9, 18 and 36 seconds.
        contentLinkRequest.setRetryPolicy(new DefaultRetryPolicy(9000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(contentLinkRequest);

        showContentButton = findViewById(R.id.btn_show_content);
        addCommentFab = findViewById(R.id.fab_add_comment);
        addCommentFab.setImageResource(R.drawable.ic_rate_review_white_24dp);
        showCommentFab = findViewById(R.id.fab_show_comment);
        showCommentFab.setImageResource(R.drawable.ic_insert_comment_white_24dp);
        bookmarkFab = findViewById(R.id.fab_bookmark);
        // Starts with the outline heart icon.
        bookmarkFab.setImageResource(R.drawable.ic_baseline_favorite_border_24);

        addCommentFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked when tapped, not when attached, so a login found by onResume is honoured
                // without rebuilding the listener.
                if (mobile != null) {
                    Intent intent = new Intent(getBaseContext(), AddCommentActivity.class);
                    intent.putExtra("contentId", contentId);
                    intent.putExtra("contentTitle", contentTitle);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {
                    Snackbar snackbar;
                    // Long snackbar on the coordinator layout whose action opens LoginActivity.
                    snackbar = Snackbar.make(coordinatorLayout, R.string.txt_please_login_first, Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.txt_bookmark_login, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Returning from login runs onResume, where the preference is read
                            // again.
                            Intent intent = new Intent(OneContentLinkActivity.this, LoginActivity.class);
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
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(), ShowComment.class);
                intent.putExtra("contentId", contentId);
                intent.putExtra("contentTitle", contentTitle);
                startActivity(intent);
            }
        });

        // Bookmark status is requested only for a logged-in user, and that branch sets no click
        // listener on bookmarkFab here. Logged out, every tap on it shows the login prompt
        // instead, until onResume sees a login.
        if (mobile != null) {
            // Values go in unencoded: userId "7" and contentId "42" give
            // ?user_id=7&content_id=42&api_key=YOUR_API_KEY.
            StringRequest bookmarkRequest = new StringRequest(Request.Method.GET, ApiConfig.bookmarkStatusUrl + "?user_id=" + userId + "&content_id=" + contentId + "&api_key=" + "YOUR_API_KEY",
                    new BookmarkStatusSuccessListener(this), new LinkErrorListener(this));
            bookmarkRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
            AppController.getInstance().addToRequestQueue(bookmarkRequest);
        } else {
            bookmarkFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Snackbar snackbar;
                    snackbar = Snackbar.make(coordinatorLayout, R.string.txt_please_login_first, Snackbar.LENGTH_LONG);
                    snackbar.setAction(R.string.txt_bookmark_login, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(OneContentLinkActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    snackbar.setActionTextColor(getResources().getColor(R.color.colorYellow));
                    snackbar.show();
                }
            });
        }

        progressWheel.setVisibility(View.VISIBLE);
        LinkRatingResponseListener linkRatingResponseListener = new LinkRatingResponseListener(this);
        LinkErrorListener linkErrorListener2 = new LinkErrorListener(this);
        // Uses contentId as it stands, so a missing extra sends content_id=null.
        JsonArrayRequest ratingJsonRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.ratingUrl + "?content_id=" + contentId + "&api_key=" + "YOUR_API_KEY", null, linkRatingResponseListener, linkErrorListener2);
        ratingJsonRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(ratingJsonRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A login made through the prompt: the buttons now see it, and the bookmark status is fetched.
        if (mobile == null && (mobile = getSharedPreferences("USER_LOGIN", MODE_PRIVATE).getString("mobile", null)) != null) {
            // userId is refreshed because the login may have changed the application's value.
            userId = ((AppController) getApplication()).userId;
            StringRequest bookmarkRequest = new StringRequest(Request.Method.GET, ApiConfig.bookmarkStatusUrl + "?user_id=" + userId + "&content_id=" + contentId + "&api_key=" + "YOUR_API_KEY",
                    new BookmarkStatusSuccessListener(this), new LinkErrorListener(this));
            bookmarkRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
            AppController.getInstance().addToRequestQueue(bookmarkRequest);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes only this activity.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.common, menu);
        // Returning true displays the inflated common menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_back) {
            finish();
            return true;
        }

        // Anything but action_back falls through to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
