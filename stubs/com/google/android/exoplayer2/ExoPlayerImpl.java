// Stand-in for ExoPlayer's ExoPlayerImpl (plain stand-in: keeps items, play state and position, plays nothing).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl {
    public final Player.Commands availableCommands = new Player.Commands();
    public final List<MediaItem> items = new ArrayList<>();
    public final List<Player.Listener> listeners = new ArrayList<>();
    public boolean playWhenReady;
    public boolean prepared;
    public int state = Player.STATE_IDLE;
    public int windowIndex;
    public long position;

    public void setMediaSources(List<? extends MediaSource> sources, boolean resetPosition) {
        List<MediaItem> list = new ArrayList<>();
        for (MediaSource source : sources) list.add(source.item);
        setItems(list, resetPosition);
    }

    public void setItems(List<MediaItem> list, boolean resetPosition) {
        items.clear();
        items.addAll(list);
        if (resetPosition) {
            windowIndex = 0;
            position = 0;
        }
    }

    public long getCurrentPosition() {
        return position;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void prepare() {
        prepared = true;
        // Jumps straight to ready, or to ended when there are no items, unlike ExoPlayer, which
        // first buffers and loads media.
        setState(items.isEmpty() ? Player.STATE_ENDED : Player.STATE_READY);
    }

    public void stop() {
        prepared = false;
        setState(Player.STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
    }

    public void seekTo(int window, long positionMs) {
        windowIndex = window;
        position = positionMs;
    }

    public boolean isPlaying() {
        return prepared && playWhenReady && state == Player.STATE_READY && !items.isEmpty();
    }

    public void setState(int newState) {
        if (newState == state) return;
        state = newState;
        // Only onPlaybackStateChanged is called, not onPlayerStateChanged or onEvents, which
        // ExoPlayer also sends.
        for (Player.Listener listener : new ArrayList<>(listeners)) listener.onPlaybackStateChanged(newState);
    }
}
