/*
 * Lets a user rate and comment on one content item, then posts both with the ids from the
 * launching intent. Volley calls getParams when it builds the request body, so the text and stars
 * are read at send time, not when the button was wired. On success it toasts the server's text and
 * closes; on failure it toasts an error and keeps the screen open for another try.
 */
package com.galbebex.angeles.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import config.ApiConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Rates and comments one content item (extras contentId, contentTitle, userId); the server's answer
 * is toasted and the screen closes.
 */
public class AddCommentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        setTitle(getIntent().getStringExtra("contentTitle"));
        final RatingBar rating = findViewById(R.id.rating_comment);
        final EditText comment = findViewById(R.id.edt_comment);
        // Each tap queues a new request, so two taps send two comments.
        findViewById(R.id.btn_send_comment).setOnClickListener(v -> AppController.getInstance().addToRequestQueue(new StringRequest(
                Request.Method.POST, ApiConfig.commentUrl + "?api_key=" + "YOUR_API_KEY", response -> {
            Toast.makeText(getApplicationContext(), response, Toast.LENGTH_SHORT).show();
            finish();
        }, error -> Toast.makeText(this, R.string.txt_error, Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("content_id", getIntent().getStringExtra("contentId"));
                params.put("user_id", getIntent().getStringExtra("userId"));
                params.put("comment_text", comment.getText().toString());
                // The cast drops any fraction: 3.5 stars is sent as "3".
                params.put("comment_rate", String.valueOf((int) rating.getRating()));
                return params;
            }
        }));
    }
}
