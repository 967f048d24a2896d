package com.galbebex.angeles.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import java.util.ArrayList;
import java.util.List;

import app.activity.callbacks.CommentErrorListener;
import app.activity.callbacks.CommentLoadListener;
import app.adapter.CommentAdapter;
import config.ApiConfig;
import f2.f_2;
import g2.g_2;
import models.CommentItem;

/**
 * The comments of one content item, opened from the link and download screens with the extras
 * contentId and contentTitle. Shows the first page of comments.
 */
public class ShowComment extends f.c_2 {
    public View progressBar;
    public boolean loadCompleted;
    public String lastCommentId;
    public List<CommentItem> commentList = new ArrayList<>();
    public RecyclerView.d_2 commentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_comment);
        String contentId = getIntent().getStringExtra("contentId");
        setTitle(getIntent().getStringExtra("contentTitle"));

        progressBar = findViewById(R.id.comment_progress);
        commentAdapter = new CommentAdapter(commentList);
        ((RecyclerView) findViewById(R.id.rv_comment)).setAdapter(commentAdapter);

        // method 0 is GET; last_id "0" asks for the first page
        g_2 commentRequest = new g_2(0, ApiConfig.commentUrl + "?content_id=" + contentId + "&last_id=0&api_key=" + "YOUR_API_KEY", null,
                new CommentLoadListener(this), new CommentErrorListener(this));
        commentRequest.D = new f_2(25000, 2, 1.0F);
        AppController.getInstance().addToRequestQueue(commentRequest);
    }
}
