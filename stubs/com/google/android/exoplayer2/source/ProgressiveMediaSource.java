// Stand-in for ExoPlayer's ProgressiveMediaSource (plain stand-in: holds its media item).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public class ProgressiveMediaSource extends MediaSource {
    public static final int DEFAULT_LOADING_CHECK_INTERVAL_BYTES = 1024 * 1024;

    public ProgressiveMediaSource(MediaItem item, DataSource.Factory dataSourceFactory,
            ProgressiveMediaExtractor.Factory extractorFactory, DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
        // Keeps only the item and drops every other argument, so nothing loads.
        super(item);
    }
}
