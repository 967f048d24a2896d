package com.galbebex.angeles.activities;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galbebex.angeles.R;
import com.galbebex.angeles.services.ServicePlayer;

import config.ApiConfig;

/**
 * Music screen: its button starts and binds ServicePlayer and plays the item; the service's
 * UPDATE_UI and BUFFERING broadcasts drive the views. Opened by the notification (contentId only),
 * it shows the item the service plays.
 */
public class OneContentMusicActivity extends AppCompatActivity {

    public String contentId, contentTitle, contentImage, contentUrl, buttonText;
    public TextView titleView;
    public ProgressBar progressBar;
    public Button playButton;
    public ServicePlayer service;
    public boolean playOnBind, bound;

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((ServicePlayer.LocalBinder) binder).getService();
            if (playOnBind) {
                playOnBind = false;
                play();
            }
            showService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("multicontent.app.BUFFERING")) {
                playButton.setText(R.string.txt_loading);
            } else if (service != null) {
                progressBar.setMax((int) service.getDuration());
                progressBar.setProgress((int) service.getPlayerPosition());
                if (service.isPlaying()) {
                    playButton.setText(R.string.txt_button_pause_music);
                } else {
                    playButton.setText(buttonText);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_content_music);
        titleView = findViewById(R.id.txt_music_title);
        progressBar = findViewById(R.id.progress_music);
        playButton = findViewById(R.id.btn_play_music);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (service == null) {
                    playOnBind = true;
                    bind(BIND_AUTO_CREATE);
                } else if (contentId.equals(service.contentId) && service.playState > 1) {
                    if (service.isPlaying()) {
                        service.pausePlayback();
                    } else {
                        service.resumePlayback();
                    }
                } else {
                    play();
                }
            }
        });
        IntentFilter filter = new IntentFilter("multicontent.app.UPDATE_UI");
        filter.addAction("multicontent.app.BUFFERING");
        registerReceiver(receiver, filter);
        readExtras(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readExtras(intent);
    }

    // The notification puts only buttonText and contentId: the playing item then comes from the service.
    public void readExtras(Intent intent) {
        Bundle bundle = intent.getExtras();
        contentId = bundle.getString("contentId");
        buttonText = bundle.getString("buttonText");
        contentTitle = bundle.getString("contentTitle");
        contentImage = bundle.getString("contentImage");
        contentUrl = bundle.getString("contentUrl");
        titleView.setText(contentTitle);
        playButton.setText(buttonText);
        if (contentUrl == null) {
            if (service == null) {
                // Without BIND_AUTO_CREATE: connects only to a service that runs.
                bind(0);
            } else {
                showService();
            }
        }
    }

    public void bind(int flags) {
        bound = bindService(new Intent(this, ServicePlayer.class), connection, flags);
    }

    public void showService() {
        if (contentUrl == null) {
            contentTitle = service.title;
            titleView.setText(contentTitle);
        }
    }

    public void play() {
        startService(new Intent(this, ServicePlayer.class));
        service.playMedia(contentUrl, contentTitle, ApiConfig.CONTENT_IMAGE_URL + contentImage, contentId);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        if (bound) {
            unbindService(connection);
        }
        super.onDestroy();
    }
}
