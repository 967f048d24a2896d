// Stand-in for ExoPlayer's HlsMediaSource (plain stand-in: holds its media item).
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource extends MediaSource {
    HlsMediaSource(MediaItem item) {
        super(item);
    }

    public static final class Factory {
        /**
         * Ignores the data source factory, which ExoPlayer's factory keeps for loading.
         */
        public Factory(DataSource.Factory dataSourceFactory) {}

        public HlsMediaSource createMediaSource(MediaItem item) {
            return new HlsMediaSource(item);
        }
    }
}
