// Stand-in for ExoPlayer's Player interface, its Listener and the nested value types.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    int STATE_IDLE = 1;
    /**
     * ExoPlayer also has STATE_BUFFERING (2), which this stub lacks, so no state here passes
     * through buffering.
     */
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    int getPlaybackState();

    boolean isPlaying();

    void stop();

    void release();

    final class Commands {}

    final class Events {}

    final class PositionInfo {}

    interface Listener {
        default void onTimelineChanged(Timeline timeline, int reason) {}
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onEvents(Player player, Events events) {}
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
        default void onPlaybackStateChanged(int playbackState) {}
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        default void onAvailableCommandsChanged(Commands availableCommands) {}
        default void onIsLoadingChanged(boolean isLoading) {}
        default void onPlayerErrorChanged(PlaybackException error) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onTracksInfoChanged(TracksInfo tracksInfo) {}
        default void onPositionDiscontinuity(int reason) {}
        default void onLoadingChanged(boolean isLoading) {}
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onIsPlayingChanged(boolean isPlaying) {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}
        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}
        default void onPlayerError(PlaybackException error) {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onSeekProcessed() {}
    }
}
