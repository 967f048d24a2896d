package com.galbebex.angeles.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbebex.angeles.R;

/**
 * Stand-in for the map screen (a map renderer is not rebuilt): shows the title and the coordinates
 * given in the extras contentTitle, contentLatitude and contentLongitude as text.
 */
public class MapsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setTitle(getIntent().getStringExtra("contentTitle"));
        ((TextView) findViewById(R.id.txt_screen_message)).setText(getString(R.string.txt_map_location,
                getIntent().getStringExtra("contentTitle"), getIntent().getStringExtra("contentLatitude"),
                getIntent().getStringExtra("contentLongitude")));
    }
}
