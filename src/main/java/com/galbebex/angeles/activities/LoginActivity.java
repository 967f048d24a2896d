package com.galbebex.angeles.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.JsonArrayRequest;
import com.galbebex.angeles.R;
import com.galbebex.angeles.utils.AppController;

import config.ApiConfig;

import org.json.JSONObject;

/**
 * Stand-in for the sign-in, which is not rebuilt: the server looks up the user of a mobile number (no
 * password), and the login is stored where the app reads it.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        final EditText mobile = findViewById(R.id.edt_mobile);
        findViewById(R.id.btn_login).setOnClickListener(v -> AppController.getInstance().addToRequestQueue(new JsonArrayRequest(
                ApiConfig.loginUrl + "?mobile=" + Uri.encode(mobile.getText().toString()) + "&api_key=" + "YOUR_API_KEY", response -> {
            // the server answers no user for an empty or unknown number
            JSONObject user = response.optJSONObject(0);
            if (user == null) {
                Toast.makeText(this, R.string.txt_login_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            MainActivity.userId = user.optString("user_id");
            MainActivity.userRoleId = user.optString("user_role_id");
            AppController.getInstance().userId = MainActivity.userId;
            getSharedPreferences("USER_LOGIN", MODE_PRIVATE).edit().putString("user_id", MainActivity.userId)
                    .putString("user_role_id", MainActivity.userRoleId).putString("mobile", user.optString("mobile")).apply();
            Toast.makeText(this, R.string.txt_login_done, Toast.LENGTH_SHORT).show();
            finish();
        }, error -> Toast.makeText(this, R.string.txt_error, Toast.LENGTH_SHORT).show())));
    }
}
