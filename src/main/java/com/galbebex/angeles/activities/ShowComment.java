package com.galbebex.angeles.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import models.CommentItem;

public class ShowComment extends f.c_2 {
    public View progressBar;
    public boolean loadCompleted;
    public String lastCommentId;
    public List<CommentItem> commentList = new ArrayList<>();
    public RecyclerView.d_2 commentAdapter;
}
