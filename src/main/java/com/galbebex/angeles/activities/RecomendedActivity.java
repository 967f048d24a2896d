/*
 * Shows a single content list fragment placed directly in the window's content area, under the
 * recommended title, with no layout of its own.
 */
package com.galbebex.angeles.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.galbebex.angeles.R;

import app.content.ContentFragment;

/**
 * The Recommended screen: the content list.
 */
public class RecomendedActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.txt_recommended);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would build a second list.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, new ContentFragment());
            transaction.commit();
        }
    }
}
