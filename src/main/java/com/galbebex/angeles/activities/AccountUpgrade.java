/*
 * Shows a fixed message that the upgrade is not available. It sends no request and changes nothing
 * about the user.
 */
package com.galbebex.angeles.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbebex.angeles.R;

/**
 * Stand-in for buying VIP, which is billing and not rebuilt: it answers unpaid, says so and changes
 * no role.
 */
public class AccountUpgrade extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ((TextView) findViewById(R.id.txt_screen_message)).setText(R.string.txt_upgrade_not_available);
    }
}
