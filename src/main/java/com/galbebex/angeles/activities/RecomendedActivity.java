package com.galbebex.angeles.activities;

import android.os.Bundle;

import androidx.fragment.app.b_2;

import com.galbebex.angeles.R;

import app.content.ContentFragment;

/**
 * The Recommended screen: the content list.
 */
public class RecomendedActivity extends f.c_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.txt_recommended);
        if (savedInstanceState == null) {
            b_2 transaction = new b_2(o());
            transaction.g(android.R.id.content, new ContentFragment());
            transaction.e();
        }
    }
}
