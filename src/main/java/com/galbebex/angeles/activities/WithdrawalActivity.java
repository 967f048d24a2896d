/*
 * Loads the user's coin balance as soon as the screen opens, and sends a withdrawal on each button
 * tap. Both requests go through the application's shared queue. Their answers reach the screen
 * through listeners given this activity, which keeps the views and the entered account details in
 * public fields.
 */
package com.galbebex.angeles.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;
import com.pnikosis.materialishprogress.ProgressWheel;

import app.activity.callbacks.WithdrawalBalanceListener;
import app.activity.callbacks.WithdrawalErrorListener;
import app.activity.callbacks.WithdrawalRequest;
import app.activity.callbacks.WithdrawalResponseListener;

import config.ApiConfig;

/**
 * Shows the user's coins and sends a withdrawal request with the account details.
 */
public class WithdrawalActivity extends AppCompatActivity {
    /**
     * Shown on each tap; nothing in this class hides it again.
     */
    public ProgressWheel progressWheel;
    public TextView txtBalance, txtMessage;
    public Button withdrawalButton;
    public String userId, accountType, accountName, userComment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        progressWheel = findViewById(R.id.progress_wheel);
        txtBalance = findViewById(R.id.txt_balance);
        txtMessage = findViewById(R.id.txt_message);
        withdrawalButton = findViewById(R.id.btn_withdrawal);
        EditText type = findViewById(R.id.edt_account_type);
        EditText name = findViewById(R.id.edt_account_name);
        EditText comment = findViewById(R.id.edt_user_comment);

        // The same object as AppController.getInstance(); the id stays null until something sets
        // it there.
        userId = ((AppController) getApplication()).userId;
        // Without a method argument, JsonArrayRequest sends a GET. The balance is fetched once
        // each time the screen is created.
        AppController.getInstance().addToRequestQueue(new JsonArrayRequest(ApiConfig.userCoinUrl + "?user_id=" + userId
                + "&api_key=" + "YOUR_API_KEY", new WithdrawalBalanceListener(this), new WithdrawalErrorListener(this)));

        withdrawalButton.setOnClickListener(v -> {
            // Read at tap time with no checks, so empty fields go out as empty text, and every tap
            // queues a new request even while one is still running.
            accountType = type.getText().toString();
            accountName = name.getText().toString();
            userComment = comment.getText().toString();
            progressWheel.setVisibility(View.VISIBLE);
            AppController.getInstance().addToRequestQueue(new WithdrawalRequest(this, Request.Method.POST,
                    ApiConfig.withdrawalUrl + "?api_key=" + "YOUR_API_KEY", new WithdrawalResponseListener(this), new WithdrawalErrorListener(this)));
        });
    }
}
