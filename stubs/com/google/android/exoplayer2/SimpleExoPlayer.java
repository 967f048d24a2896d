// Stand-in for ExoPlayer's SimpleExoPlayer (plain stand-in: hands on to ExoPlayerImpl, plays nothing).
package com.google.android.exoplayer2;

import java.util.List;

public class SimpleExoPlayer implements ExoPlayer {
    public final ExoPlayerImpl player;
    public long duration = C.TIME_UNSET;

    public SimpleExoPlayer(ExoPlayer.Builder builder) {
        player = new ExoPlayerImpl();
    }

    /**
     * Checks nothing, while ExoPlayer throws or logs when called off the application thread.
     */
    public void verifyApplicationThread() {}

    public void prepare() {
        player.prepare();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // Sets the flag without notifying listeners, unlike ExoPlayer.
        player.playWhenReady = playWhenReady;
    }

    public int getPlaybackState() {
        return player.state;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        player.release();
    }

    public long getDuration() {
        return duration;
    }

    public void seekTo(int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
    }

    public int getCurrentWindowIndex() {
        return player.windowIndex;
    }

    public void setMediaItems(List<MediaItem> items, boolean resetPosition) {
        player.setItems(items, resetPosition);
    }
}
