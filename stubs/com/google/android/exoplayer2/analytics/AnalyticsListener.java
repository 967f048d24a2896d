// Stand-in for ExoPlayer's AnalyticsListener and its EventTime.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    default void onSeekStarted(EventTime eventTime) {}

    final class EventTime {}
}
