/*
 * Pages a content item's comments from the server into one list that the adapter also holds.
 * loadComments asks for the page after lastCommentId and clears loadCompleted. The comment load
 * and error listeners, given this activity, handle the answer, and the tests show loadCompleted
 * turning true after full, empty and failed answers. The scroll listener asks again only when that
 * flag is set and the scroll view has reached its bottom, so at most one page request runs at a
 * time.
 */
package com.galbebex.angeles.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import java.util.ArrayList;
import java.util.List;

import app.activity.callbacks.CommentErrorListener;
import app.activity.callbacks.CommentLoadListener;
import app.adapter.CommentAdapter;
import config.ApiConfig;
import models.CommentItem;

/**
 * The comments of one content item, opened from the link and download screens with the extras
 * contentId and contentTitle. Shows the first page of comments, and the next one each time the
 * list is scrolled to its end.
 */
public class ShowComment extends AppCompatActivity {
    public View progressBar;
    /**
     * Blocks overlapping page requests: each request sets it false, and it stays false until a
     * listener has handled the answer.
     */
    public boolean loadCompleted;
    public String lastCommentId = "0";
    /**
     * The adapter is given this same list object, so the list must be changed in place and never
     * replaced.
     */
    public List<CommentItem> commentList = new ArrayList<>();
    public RecyclerView.Adapter commentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_comment);
        setTitle(getIntent().getStringExtra("contentTitle"));

        progressBar = findViewById(R.id.comment_progress);
        commentAdapter = new CommentAdapter(commentList);
        ((RecyclerView) findViewById(R.id.rv_comment)).setAdapter(commentAdapter);

        loadComments();
        // at the end of the list, once the last page has come, the next one is asked for
        findViewById(R.id.comment_scroll).setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // canScrollVertically(1) is false once the view cannot scroll any further down,
                // which is the very end of the list.
                if (loadCompleted && !v.canScrollVertically(1)) loadComments();
            }
        });
    }

    // last_id "0" asks for the first page, then the last comment shown
    void loadComments() {
        // Cleared before queueing so that scroll events arriving while this request runs do not
        // send another one.
        loadCompleted = false;
        JsonArrayRequest commentRequest = new JsonArrayRequest(Request.Method.GET, ApiConfig.commentUrl + "?content_id=" + getIntent().getStringExtra("contentId") + "&last_id=" + lastCommentId + "&api_key=" + "YOUR_API_KEY", null,
                new CommentLoadListener(this), new CommentErrorListener(this));
        // Volley's retry rule: a 25 s timeout for the first try and up to two retries, each
        // timeout grown by 1.0 times itself, so 25, 50 and 100 s.
        commentRequest.setRetryPolicy(new DefaultRetryPolicy(25000, 2, 1.0F));
        AppController.getInstance().addToRequestQueue(commentRequest);
    }
}
