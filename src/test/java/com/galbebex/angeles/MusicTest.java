/*
 * Drives OneContentMusicActivity and ServicePlayer together: the activity starts and binds the
 * service, the service plays through its player, posts a foreground notification and reacts to
 * broadcast actions and phone-state changes. serviceRuns creates the service and registers its
 * binder for the bind intent, so it must run before the play button is clicked, and it sets the
 * shared controller and service fields that the assertions read. Time is advanced by hand on the
 * main looper, which is how the loading-to-playing change and the sixty-second stop after a pause
 * become observable. Listening progress is kept in the PLAYER preferences under AUDIO_LISTEN,
 * keyed by content id.
 */
package com.galbebex.angeles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbebex.angeles.activities.OneContentMusicActivity;
import com.galbebex.angeles.services.ServicePlayer;

import config.ApiConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

public class MusicTest extends AppTest {

    Application app = RuntimeEnvironment.getApplication();
    ServiceController<ServicePlayer> controller;
    /**
     * Last created service instance; each serviceRuns call replaces it together with controller.
     */
    ServicePlayer service;

    /** The service as the system creates it when the screen starts and binds it. */
    void serviceRuns(long duration) {
        // Only create() runs here; playing is started by the activity's click, not by the test.
        controller = Robolectric.buildService(ServicePlayer.class).create();
        service = controller.get();
        // Fixes the duration the player reports, which bounds seeking and becomes the progress bar
        // maximum.
        service.player.duration = duration;
        // Makes bindService for the service intent deliver this instance's binder, so the activity
        // binds to the same object the test inspects.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ServicePlayer.class),
                new ComponentName(app, ServicePlayer.class), service.onBind(null));
    }

    /** The music item opened with the extras ContentAdapter puts. */
    ActivityController<OneContentMusicActivity> open(String id, String title, String song) {
        Intent intent = new Intent(app, OneContentMusicActivity.class).putExtra("buttonText", "Play music")
                .putExtra("contentId", id).putExtra("contentTitle", title).putExtra("contentImage", "p" + id + ".png")
                .putExtra("contentUrl", ApiConfig.SERVER_URL + "media/" + song).putExtra("contentTypeId", "2");
        return Robolectric.buildActivity(OneContentMusicActivity.class, intent).setup();
    }

    OneContentMusicActivity play(String id, String title, long duration) {
        OneContentMusicActivity activity = open(id, title, "song.mp3").get();
        serviceRuns(duration);
        activity.playButton.performClick();
        // 200 ms is enough for the player to leave loading, as the first test sees Pause after 100
        // ms.
        idle(200);
        return activity;
    }

    /**
     * Advances the main looper clock by ms and runs every task that becomes due, including delayed
     * ones.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    void send(Intent intent) {
        app.sendBroadcast(intent);
        // idle(0) runs the receivers the broadcast queued without moving the clock.
        idle(0);
    }

    String audioListen() {
        return app.getSharedPreferences("PLAYER", Context.MODE_PRIVATE).getString("AUDIO_LISTEN", "");
    }

    Notification notification() {
        return shadowOf(service).getLastForegroundNotification();
    }

    @Test
    public void playStartsAndBindsTheServiceWhichPostsItsNotificationAndBroadcasts() {
        OneContentMusicActivity activity = open("4", "Morning Song", "song1.mp3").get();
        assertEquals("Morning Song\nPlay music\n", texts(activity.findViewById(android.R.id.content)));
        serviceRuns(220000);
        activity.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ServicePlayer.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(activity.connection));
        // Right after the click the button reads Loading…; it changes to Pause only once the
        // looper has advanced by 100 ms.
        assertEquals("Loading…", activity.playButton.getText().toString());
        assertEquals(ApiConfig.SERVER_URL + "media/song1.mp3", service.player.player.items.get(0).localConfiguration.uri.toString());
        assertEquals("Morning Song", service.title);
        assertEquals(ApiConfig.CONTENT_IMAGE_URL + "p4.png", service.thumbUrl);
        assertEquals("4", service.contentId);
        idle(100);
        assertEquals("Pause", activity.playButton.getText().toString());
        assertEquals(220000, activity.progressBar.getMax());

        Notification notification = notification();
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(111));
        View small = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Morning Song", ((TextView) small.findViewById(R.id.tvTitle)).getText().toString());
        // The large layout's thumbnail loads asynchronously, so the test waits for a drawable
        // instead of asserting at once.
        await(() -> ((ImageView) notification.bigContentView.apply(app, new FrameLayout(app))
                .findViewById(R.id.imgThumb)).getDrawable() != null);

        activity.playButton.performClick();
        idle(0);
        assertFalse(service.isPlaying());
        assertEquals("Play music", activity.playButton.getText().toString());
    }

    @Test
    public void notificationActionsAndCallsDriveThePlayerThroughTheServiceReceiver() {
        play("10", "Evening Song", 250000);
        send(new Intent("multicontent.app.PAUSE"));
        assertFalse(service.isPlaying());
        // playState 2 follows a pause and 3 follows play, as asserted here.
        assertEquals(2, service.playState);
        send(new Intent("multicontent.app.PLAY"));
        assertTrue(service.isPlaying());
        assertEquals(3, service.playState);

        send(new Intent("multicontent.app.FASTFORWARD"));
        // Fast-forward moves 10000 ms from 0; two rewinds bring the position back to 0 and no
        // lower, and fast-forward from 245000 stops at the 250000 duration.
        assertEquals(10000, service.getPlayerPosition());
        send(new Intent("multicontent.app.REWIND"));
        send(new Intent("multicontent.app.REWIND"));
        assertEquals(0, service.getPlayerPosition());
        service.seekTo(245000);
        send(new Intent("multicontent.app.FASTFORWARD"));
        assertEquals(250000, service.getPlayerPosition());

        // The same intent is reused; each putExtra overwrites EXTRA_STATE before the next send.
        Intent call = new Intent("android.intent.action.PHONE_STATE");
        send(call.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        assertFalse(service.isPlaying());
        send(call.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        assertTrue(service.isPlaying());
        send(new Intent("multicontent.app.PAUSE"));
        // After a manual pause, a call that rings and ends must not resume playback, so resuming
        // only follows a pause caused by the call.
        send(call.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        send(call.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        assertFalse(service.isPlaying());

        send(new Intent("multicontent.app.CLOSE"));
        assertFalse(service.isPlaying());
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void progressIsSavedOnDestroyResumedOnTheNextPlayAndRemovedAtTheEnd() {
        play("10", "Evening Song", 250000);
        service.seekTo(125000);
        controller.destroy();
        // Progress is stored as position*duration under the content id, here 125000*250000, when
        // the service is destroyed.
        assertTrue(audioListen().contains("\"10\":\"125000*250000\""));

        play("10", "Evening Song", 250000);
        assertEquals(125000, service.getPlayerPosition());
        // State 4 is the ended state: the service stops itself and the item's saved entry is
        // removed on destroy.
        service.player.player.setState(4);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(audioListen().contains("\"10\""));
    }

    @Test
    public void tappingTheNotificationShowsThePlayingItem() throws Exception {
        play("4", "Morning Song", 220000);
        ActivityController<OneContentMusicActivity> other = open("10", "Evening Song", "song2.mp3");
        // The notification's content intent reopens the music screen; delivering it to another
        // instance switches that screen to the item that is playing.
        notification().contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(OneContentMusicActivity.class.getName(), tap.getComponent().getClassName());
        other.newIntent(tap);
        idle(100);
        assertEquals("4", other.get().contentId);
        assertEquals("Morning Song\nPause\n", texts(other.get().findViewById(android.R.id.content)));
    }

    @Test
    public void anItemWithoutSavedProgressStartsAtZeroAndEndsLeavingTheOthers() {
        // A saved entry for id 10 only; id 4 has none, so it must start from 0 and its end must
        // leave entry 10 in place.
        app.getSharedPreferences("PLAYER", Context.MODE_PRIVATE).edit()
                .putString("AUDIO_LISTEN", "{\"nameValuePairs\":{\"10\":\"90000*250000\"}}").commit();
        play("4", "Morning Song", 220000);
        assertEquals(0, service.getPlayerPosition());
        // Calls the first registered listener directly with the ended state instead of changing
        // the player's state.
        service.player.player.listeners.get(0).onPlaybackStateChanged(4);
        assertTrue(audioListen().contains("\"10\":\"90000*250000\""));
    }

    @Test
    public void aPauseStopsTheServiceAfterSixtySecondsUnlessPlayingAgain() {
        play("4", "Morning Song", 220000);
        send(new Intent("multicontent.app.PAUSE"));
        // PLAY after 30 s cancels the pending stop; the second pause starts a fresh sixty-second
        // window, so the stop happens at 60 s, not at 59 s.
        idle(30000);
        send(new Intent("multicontent.app.PLAY"));
        idle(10000);
        send(new Intent("multicontent.app.PAUSE"));
        idle(59000);
        assertFalse(shadowOf(service).isStoppedBySelf());
        idle(1000);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());

        play("4", "Morning Song", 220000);
        send(new Intent("multicontent.app.PAUSE"));
        // Destroying the service while paused cancels the pending stop, so stopSelf is not called
        // even after sixty seconds.
        controller.destroy();
        idle(60000);
        assertFalse(shadowOf(service).isStoppedBySelf());
    }
}
