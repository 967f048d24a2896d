/*
 * Runs one audio item at a time in an ExoPlayer inside a bound, started Android service, and keeps
 * it in the foreground with a custom notification whose buttons send broadcasts back to the
 * service's own receiver. playMedia stores the title, thumbnail and id, loads the item and calls
 * showNotification. On the first call after a start (playState 1), showNotification seeks to the
 * position saved for that id and starts the 100 ms UI refresh loop. The receiver turns button
 * actions and phone-call states into pausePlayback, resumePlayback, seekBy and
 * stopPlaybackService, and pause and resume both rebuild the notification. Positions live as one
 * JSON string under "AUDIO_LISTEN" in shared preferences, read at start and written on destroy and
 * at the end of playback.
 */
package com.galbebex.angeles.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.util.Executors;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentMusicActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Collections;
import java.util.List;

import prefs.PreferencesStore;

import org.json.JSONObject;

/**
 * Registered on the inner player in onCreate as its listener; of the callbacks overridden here,
 * only onTimelineChanged and onPlaybackStateChanged have a body.
 */
public class ServicePlayer extends Service implements Player.Listener {

    public static final int INITIAL_ZERO = 0;

    /**
     * Assigned on every showNotification call; stopPlaybackService cancels through it, so it
     * relies on showNotification having run at least once.
     */
    public NotificationManager notificationManager;

    /**
     * Created in onCreate and released in onDestroy; every playback method reads it, so none may
     * run outside that span.
     */
    public SimpleExoPlayer player;

    public NotificationCompat.Builder notificationBuilder;

    /**
     * The same id goes to startForeground, the Glide NotificationTarget and cancel, so each
     * rebuild replaces the one posted notification instead of adding another.
     */
    public int notificationId = 111;

    public final IBinder binder = new LocalBinder();

    public PreferencesStore preferences;

    public String title = "";

    public String thumbUrl;

    public String contentId;

    /**
     * playMedia moves 0 to 1, showNotification moves to 2 or 3, and stopPlayback and onDestroy
     * reset to 0. For example, on a fresh start it goes 0, then 1 in playMedia; showNotification
     * sees 1, seeks to the saved position and sets 3.
     */
    public int playState = 0; // 0: STOP, 1: STARTING, 2: PAUSED, 3: PLAYING

    public Handler handler = new Handler();

    /**
     * Remembers that a call, not the user, paused playback, so that only that pause is undone when
     * the call ends.
     */
    public boolean pausedByCall;

    public BroadcastReceiver controlReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only PHONE_STATE intents carry this extra; for the app's own actions it is null and
            // this block is skipped. A state other than idle pauses playback, and idle resumes it
            // only if the call paused it.
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (state != null) {
                if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    if (pausedByCall) resumePlayback();
                    pausedByCall = false;
                } else {
                    // The OR keeps the flag set across several non-idle states: ringing sets it
                    // while playing, and the later off-hook state, arriving with playback already
                    // paused, does not clear it.
                    pausedByCall |= isPlaying();
                    pausePlayback();
                }
            }
            // An intent has a single action, so at most one branch below matches, and PHONE_STATE
            // matches none of them.
            String action = intent.getAction();

            if (action != null) {
                if (action.equals("multicontent.app.PAUSE")) {
                    pausePlayback();
                }
                if (action.equals("multicontent.app.REWIND")) {
                    seekBy(-1);
                }
                if (action.equals("multicontent.app.FASTFORWARD")) {
                    seekBy(1);
                }
                if (action.equals("multicontent.app.PLAY")) {
                    resumePlayback();
                }
                if (action.equals("multicontent.app.CLOSE")) {
                    // stopPlayback only halts the player; stopPlaybackService then removes the
                    // notification and ends the service.
                    stopPlayback();
                    stopPlaybackService();
                }

            }
        }
    };

    /**
     * Reposts itself, so it runs every 100 ms until removed; removeCallbacks(progressRunnable)
     * drops every pending post, which is how seekTo, stopPlaybackService, onDestroy and
     * STATE_ENDED end the loop.
     */
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Avisa a la interfaz para que actualice la barra de progreso
            Intent progressIntent = new Intent("multicontent.app.UPDATE_UI");
            sendBroadcast(progressIntent);

            // Ejecuta nuevamente después de 100 ms
            handler.postDelayed(this, 100);
        }
    };

    // Método para iniciar la actualización de la barra de progreso cada 100 ms
    public void startProgressUpdates() {
        handler.postDelayed(progressRunnable, 100);
    }

    /**
     * Posted by pausePlayback with a 60000 ms delay and removed by resumePlayback and onDestroy.
     * It checks the player when it fires, so playback that is running again by then is left alone.
     */
    public Runnable pauseTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // El tiempo ha expirado, detén el servicio de audio si sigue en pausa
            if(!player.isPlaying()) {
                stopPlaybackService();
            }

        }
    };

    /**
     * Bound clients in the same process get the service object itself and call its public methods
     * directly.
     */
    public class LocalBinder extends Binder {
        public ServicePlayer getService() {
            return ServicePlayer.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the started service, it recreates it and redelivers the last intent;
        // the intent is not read here, and media is set only in playMedia.
        return START_REDELIVER_INTENT;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // Marca el constructor como usado antes de crear el reproductor
        Assertions.checkState(!playerBuilder.buildCalled);
        // checkState throws if the flag is already set; the builder was made on the line above, so
        // the check passes and the flag is then set before the player takes the builder.
        playerBuilder.buildCalled = true;
        player = new SimpleExoPlayer(playerBuilder);
        // The notification buttons send implicit broadcasts with these action strings. The
        // receiver is registered here and unregistered in onDestroy, so the buttons work only
        // while the service exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PHONE_STATE");
        filter.addAction("multicontent.app.PAUSE");
        filter.addAction("multicontent.app.PLAY");
        filter.addAction("multicontent.app.REWIND");
        filter.addAction("multicontent.app.FASTFORWARD");
        filter.addAction("multicontent.app.CLOSE");
        filter.addAction("android.intent.action.SCREEN_ON");

        registerReceiver(controlReceiver, filter);

        // Without this listener registration, STATE_ENDED would not reach onPlaybackStateChanged
        // and the service would not stop at the end of the track.
        player.player.addListener(this);
        preferences = new PreferencesStore(this);

    }

    /**
     * Needs onCreate to have run. Any current item is replaced. playState moves to 1 only from 0,
     * so the saved-position seek in showNotification happens only when the service was stopped or
     * new.
     */
    public void playMedia(String uri, String title, String thumb, String id) {
        try {
            if (player != null) {
                this.title = title;
                this.thumbUrl = thumb;
                this.contentId = id;
                if (playState == 0) playState = 1;

                // Construye el elemento multimedia a partir de la URI
                MediaItem.ClippingConfiguration.Builder configBuilder = new MediaItem.ClippingConfiguration.Builder();
                // Built with a null scheme, so the ternary below passes no DRM configuration and
                // the item plays as plain media.
                MediaItem.DrmConfiguration.Builder optionsBuilder = new MediaItem.DrmConfiguration.Builder(null);
                List emptyList = Collections.emptyList();
                ImmutableList<Object> emptyImmutableList = ImmutableList.of();
                MediaItem.LiveConfiguration.Builder settingsBuilder = new MediaItem.LiveConfiguration.Builder();
                // A null uri leaves the local configuration null, giving an item with nothing to
                // load.
                Uri mediaUri;
                if (uri == null) {
                    mediaUri = null;
                } else {
                    mediaUri = Uri.parse(uri);
                }
                Assertions.checkState(optionsBuilder.licenseUri == null || optionsBuilder.scheme != null);
                MediaItem.LocalConfiguration properties = mediaUri != null
                        ? new MediaItem.LocalConfiguration(mediaUri, null, optionsBuilder.scheme != null ? new MediaItem.DrmConfiguration(optionsBuilder, null) : null, null, emptyList, null,
                        emptyImmutableList, null, null) : null;
                // The media id is empty and the metadata is empty, so the notification title comes
                // only from the title field.
                MediaItem mediaItem = new MediaItem("", configBuilder.build(), properties, settingsBuilder.build(), MediaMetadata.EMPTY, null);

                // Passing true resets the position to the item's default start; the saved position
                // is applied later by showNotification through seekTo.
                player.setMediaItems(Collections.singletonList(mediaItem), true);
                player.prepare();

                player.setPlayWhenReady(true);

                // Lets UI receivers show a loading state until playback begins.
                sendBroadcast(new Intent("multicontent.app.BUFFERING"));

                // Runs while playState is still 1 on a fresh start, which selects the branch that
                // restores the saved position.
                showNotification();
            }

        } catch (Exception e) {
            // Errors are logged and swallowed, so a failure before this point leaves no
            // notification and playState possibly at 1.
            e.printStackTrace();
            Log.e("SRV_PLY", "ERROR PLAY");
        }
    }

    /**
     * Rebuilds and reposts the whole notification on each call. It also changes state: it sets
     * playState to 2 or 3, and on a start it seeks and begins the progress loop.
     */
    public void showNotification() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android O and later a channel is needed. Creating it again with the same id on later
        // calls leaves its existing importance and sound settings as they are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "controls_channel_id";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "controls_channel",
                    NotificationManager.IMPORTANCE_HIGH);

            channel.setSound(null, null);
            channel.enableVibration(false);

            notificationManager.createNotificationChannel(channel);

            // The channel is set on the builder field directly after building with a null channel
            // id; below O no channel is set.
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), null);
            notificationBuilder.mChannelId = channelId;
            notificationBuilder.setContentText("");
            notificationBuilder.setContentTitle(title);

        } else {
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), null);
        }

        // Crea un RemoteViews para la vista personalizada
        RemoteViews customView = new RemoteViews(getPackageName(), R.layout.layout_notification);
        customView.setTextViewText(R.id.tvTitle, title);

        RemoteViews customViewSmall = new RemoteViews(getPackageName(), R.layout.layout_notification_small);
        customViewSmall.setTextViewText(R.id.tvTitle, title);

        Intent resultIntent = new Intent(this, OneContentMusicActivity.class);
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        resultIntent.putExtra("buttonText", getString(R.string.txt_button_play_music));
        resultIntent.putExtra("contentId", contentId);

        // Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of the earlier pending
        // intent, so a tap opens the activity with the latest contentId.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String buttIcon;
        PendingIntent pendingIntentPlayPause;
        PendingIntent pendingIntentRew;
        PendingIntent pendingIntentFF;
        PendingIntent pendingIntentClose;

        // While starting (playState 1) the player may still be buffering and report not playing,
        // so that case is sent to the pause branch. After pausePlayback, isPlaying is false and
        // playState is 3, so this branch sets 2 and shows the play button.
        if (!isPlaying() && playState != 1) {
            playState = 2;
            Intent intent = new Intent("multicontent.app.PLAY");
            pendingIntentPlayPause = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            buttIcon = "play";
            customView.setOnClickPendingIntent(R.id.btnPlay, pendingIntentPlayPause);

        } else {
            if (playState == 1) {
                // getSavedPosition returns 0 when nothing is stored or parsing fails, so a new
                // item starts from the beginning.
                long currentPosition = getSavedPosition(contentId);
                if (currentPosition > 0) {
                    seekTo(currentPosition);
                } else {
                    seekTo(0);
                }
                startProgressUpdates();
            }
            playState = 3;
            Intent intent = new Intent("multicontent.app.PAUSE");
            // Every broadcast pending intent uses request code 0, but each has its own action, so
            // the system keeps them apart.
            pendingIntentPlayPause = PendingIntent.getBroadcast(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            buttIcon = "pause";
            customView.setOnClickPendingIntent(R.id.btnPlay, pendingIntentPlayPause);
        }

        // Both views get the same play/pause intent; only the icon differs between the branches.
        if (buttIcon == "play") {
            customView.setImageViewResource(R.id.btnPlay, R.drawable.ic_play_no_circle);
            customViewSmall.setOnClickPendingIntent(R.id.btnPlay, pendingIntentPlayPause);
            customViewSmall.setImageViewResource(R.id.btnPlay, R.drawable.ic_play_no_circle);
        } else {
            customView.setImageViewResource(R.id.btnPlay, R.drawable.ic_stop_no_circle);
            customViewSmall.setOnClickPendingIntent(R.id.btnPlay, pendingIntentPlayPause);
            customViewSmall.setImageViewResource(R.id.btnPlay, R.drawable.ic_stop_no_circle);
        }

        Intent intentRew = new Intent("multicontent.app.REWIND");
        // Like the other button intents, this broadcast reaches controlReceiver, which turns it
        // into seekBy(-1).
        pendingIntentRew = PendingIntent.getBroadcast(getApplicationContext(), 0, intentRew, PendingIntent.FLAG_IMMUTABLE);

        customView.setOnClickPendingIntent(R.id.btnPrev, pendingIntentRew);
        customViewSmall.setOnClickPendingIntent(R.id.btnPrev, pendingIntentRew);

        Intent intentFF = new Intent("multicontent.app.FASTFORWARD");
        pendingIntentFF = PendingIntent.getBroadcast(getApplicationContext(), 0, intentFF, PendingIntent.FLAG_IMMUTABLE);

        customView.setOnClickPendingIntent(R.id.btnNext, pendingIntentFF);
        customViewSmall.setOnClickPendingIntent(R.id.btnNext, pendingIntentFF);

        Intent intentClose = new Intent("multicontent.app.CLOSE");
        pendingIntentClose = PendingIntent.getBroadcast(getApplicationContext(), 0, intentClose, PendingIntent.FLAG_IMMUTABLE);

        customView.setOnClickPendingIntent(R.id.btnClose, pendingIntentClose);
        customViewSmall.setOnClickPendingIntent(R.id.btnClose, pendingIntentClose);

        // Configura el resto de la notificación
        notificationBuilder.mNotification.icon = R.drawable.ic_launcher;
        notificationBuilder.mContentIntent = resultPendingIntent;
        notificationBuilder.mContentView = customViewSmall;
        notificationBuilder.mBigContentView = customView;
        Notification notification = notificationBuilder.build();

        // Calling this again with the same id updates the visible notification and keeps the
        // service in the foreground.
        startForeground(notificationId, notification);

        // When Glide finishes loading, the target puts the bitmap into imgThumb of the expanded
        // view and notifies again under notificationId, so the thumbnail appears after the load
        // and only in the large layout.
        NotificationTarget notificationTarget = new NotificationTarget(
                this.getApplicationContext(),
                R.id.imgThumb,
                customView,
                notification,
                notificationId);

        if (thumbUrl != null) {
            RequestBuilder thumbRequest = Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(thumbUrl);
            thumbRequest.into(notificationTarget, null, thumbRequest, Executors.mainThreadExecutor());
        } else {
            customView.setImageViewResource(R.id.imgThumb, R.drawable.bg);
        }
    }

    // Método para detener la reproducción del audio
    public void stopPlaybackService() {
        // Detén el reproductor de medios si se está reproduciendo
        stopPlayback();

        // Detén la actualización de la barra de progreso
        handler.removeCallbacks(progressRunnable);

        // The order is: halt the player, end the refresh loop, remove the notification, leave the
        // foreground, and stopSelf. onDestroy then saves the position and releases the player once
        // no client is still bound.
        notificationManager.cancel(notificationId);
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // Any exception inside the try skips the rest of the cleanup there, but the receiver below
        // is still unregistered because that call sits outside the try.
        super.onDestroy();

        try {
            // Runs before the player is released below, because the position and duration are read
            // from it. An item played to its end (STATE_ENDED) keeps no entry.
            savePlaybackPosition(contentId, player.getPlaybackState() != Player.STATE_ENDED);
            playState = 0;
            if (player.isPlaying()) {
                player.stop();
            }
            // After release the player must not be used, so the pending runnables that read it are
            // removed next.
            player.release();
            // Detén la actualización de la barra de progreso
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacks(pauseTimeoutRunnable);
        } catch (Exception e) {
        }

        Log.i("DESTROY SERVICE", "destroy");
        unregisterReceiver(controlReceiver);
    }

    /**
     * -1 takes the backward branch and any other value takes the forward one. The result is
     * clamped to 0..duration, and a negative current position skips the seek.
     */
    public void seekBy(int seekTo) {

        try {
            if (player != null) {

                // Worked case: 5000 ms with -1 gives -5000, clamped to 0; 295000 ms with +1 on a
                // 300000 ms item gives 305000, clamped to 300000.
                long currentPosition = getPlayerPosition();
                long duration = getDuration();

                if (currentPosition >= 0) {
                    long newPosition;
                    if (seekTo == -1) {
                        newPosition = currentPosition - 10000; // Retroceder 10 segundos
                    } else {
                        newPosition = currentPosition + 10000; // Adelantar 10 segundos
                    }

                    // Asegúrate de que la nueva posición no sea menor que cero
                    if (newPosition < 0) {
                        newPosition = 0;
                    } else if (newPosition > duration) {
                        newPosition = duration;
                    }

                    // Goes through seekTo, so the refresh loop restarts after the jump.
                    seekTo(newPosition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getPlayerPosition() {
        // Checks that the caller is on the player's application thread, then reads the position
        // from the inner player in milliseconds.
        player.verifyApplicationThread();
        return player.player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    /**
     * False while paused and also while buffering, which is why showNotification treats playState
     * 1 as a separate case.
     */
    public boolean isPlaying() {
        if (player.isPlaying()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only acts while playing. Each pause posts a 60 s timeout, which a resume removes.
     */
    public void pausePlayback() {
        try {
            // Because nothing happens unless playing, repeated pause requests while paused do not
            // stack more timeouts.
            if (player.isPlaying()) {
                player.setPlayWhenReady(false);
                sendBroadcast(new Intent("multicontent.app.UPDATE_UI"));
                showNotification();
                handler.postDelayed(pauseTimeoutRunnable, 60000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumePlayback() {
        // Lógica para reanudar la reproducción de tu reproductor de medios
        try {
            if (player != null) {
                // Drops every pending timeout, so a session paused and then resumed is not stopped
                // 60 s after the pause.
                handler.removeCallbacks(pauseTimeoutRunnable);
                player.setPlayWhenReady(true);
                sendBroadcast(new Intent("multicontent.app.UPDATE_UI"));
                showNotification();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Método para detener la reproducción del reproductor de medios
    public void stopPlayback() {
        try {
            // Reset even when the player is paused and not stopped, so the next playMedia goes
            // through the start path and restores the saved position.
            playState = 0;
            if (player.isPlaying()) {
                player.stop();
            }
        } catch (Exception e) {
        }
    }

    // Métodos de seek
    public void seekTo(long newPosition) {
        // Dropping pending posts first makes the loop resume 100 ms after the seek.
        handler.removeCallbacks(progressRunnable);
        // Busca la posición indicada en el elemento actual
        player.seekTo(player.getCurrentWindowIndex(), newPosition);
        startProgressUpdates();
    }


    /**
     * Stores "position*duration" in milliseconds under contentId, e.g. "125000*300000", keeping
     * entries for other ids. A false flag deletes the entry; with an empty store and a false flag,
     * an empty object is written. The player must not be released yet, because position and
     * duration are read from it.
     */
    public void savePlaybackPosition(String contentId, boolean isPlaying) {
        try {
            String currentJson = preferences.sharedPreferences.getString("AUDIO_LISTEN", "");

            JSONObject json = new JSONObject();

            Gson gson = new Gson();

            if (!currentJson.isEmpty()) {
                json = gson.fromJson(currentJson, new TypeToken<JSONObject>() {
                }.getType());
                if (!isPlaying) {
                    json.remove(contentId);
                } else {
                    long currentPosition = getPlayerPosition();
                    long duration = getDuration();
                    // put overwrites any earlier value for the same id, so each id keeps only its
                    // latest position.
                    json.put(contentId, currentPosition + "*" + duration);
                }
            } else if (isPlaying) {
                long currentPosition = getPlayerPosition();
                long duration = getDuration();
                json.put(contentId, currentPosition + "*" + duration);
            }

            String newJson = gson.toJson(json);
            Log.d("MSSC_PFT", newJson);

            preferences.editor.putString("AUDIO_LISTEN", newJson);
            // commit writes synchronously, so the value is stored before the player is released in
            // onDestroy.
            preferences.editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the part before '*', e.g. "125000*300000" gives 125000. An empty store yields 0, and
     * a missing key throws inside the try and yields 0.
     */
    public long getSavedPosition(String contentId) {
        try {
            String currentJson = preferences.sharedPreferences.getString("AUDIO_LISTEN", "");
            JSONObject json = new JSONObject();
            Gson gson = new Gson();

            if (!currentJson.isEmpty()) {
                json = gson.fromJson(currentJson, new TypeToken<JSONObject>() {
                }.getType());
                String position = json.getString(contentId);
                // The asterisk is escaped because split takes a regular expression; only the first
                // field, the position, is used.
                return Long.parseLong(position.split("\\*")[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        // Only logs the change reason; the timeline itself is not read.
        Log.d("MSSC", reason + "");
    }

    /**
     * This and the overrides after it, down to the end of the class, have empty bodies, so those
     * player events have no effect here.
     */
    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onEvents(Player player, Player.Events events) {

    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case Player.STATE_READY: // listo para reproducir
                long currentPosition = getSavedPosition(contentId);
                long duration = getDuration();
                break;
            // Deleting the entry makes the item start from 0 next time, and onDestroy leaves it
            // deleted because it saves only when the state is not STATE_ENDED.
            case Player.STATE_ENDED: // reproducción terminada
                handler.removeCallbacks(progressRunnable);
                savePlaybackPosition(contentId, false);
                stopPlaybackService();
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerErrorChanged(PlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

    }

    @Override
    public void onTracksInfoChanged(TracksInfo tracksInfo) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

    }

    @Override
    public void onPlayerError(PlaybackException error) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
