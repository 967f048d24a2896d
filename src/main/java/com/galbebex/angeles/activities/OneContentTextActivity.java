package com.galbebex.angeles.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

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
import app.activity.callbacks.TextBookmarkResponseListener;
import app.activity.callbacks.TextContentErrorListener;
import app.activity.callbacks.TextErrorListener;
import config.ApiConfig;

/**
 * Screen for one text content item: queues the content request and, for a logged-in user, the like
 * state, whose answer wires the heart.
 */
public class OneContentTextActivity extends AppCompatActivity {
    public String userId, contentId;
    public ProgressWheel progressWheel;
    public ImageView favoriteImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_content_text);
        progressWheel = findViewById(R.id.one_item_progress_wheel);
        favoriteImage = findViewById(R.id.fab_bookmark);
        final WebView webView = findViewById(R.id.wv_one_content);
        contentId = getIntent().getStringExtra("contentId");
        setTitle(getIntent().getStringExtra("contentTitle"));
        userId = ((AppController) getApplication()).userId;

        progressWheel.setVisibility(View.VISIBLE);
        JsonArrayRequest contentRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.contentByIdUrl + contentId + "/?api_key=" + "YOUR_API_KEY", null,
                response -> {
                    try {
                        JSONObject content = response.getJSONObject(0);
                        ContentByIdSuccessListener.showPage(webView, content.getString("content_title"),
                                content.getString("content_description"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    progressWheel.setVisibility(View.GONE);
                }, new TextContentErrorListener(this));
        contentRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(contentRequest);

        // The like state is asked only for a logged-in user (a stored mobile).
        if (getSharedPreferences("USER_LOGIN", MODE_PRIVATE).getString("mobile", null) != null) {
            StringRequest likeRequest = new StringRequest(Request.Method.GET, ApiConfig.bookmarkStatusUrl + "?user_id=" + userId + "&content_id=" + contentId + "&api_key=" + "YOUR_API_KEY",
                    new TextBookmarkResponseListener(this), new TextErrorListener(this));
            likeRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
            AppController.getInstance().addToRequestQueue(likeRequest);
        }
    }
}
