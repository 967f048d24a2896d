// Stand-in for ExoPlayer's HlsMediaSource (plain stand-in: holds its media item).
package com.google.android.exoplayer2.source.hls;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public final class HlsMediaSource extends MediaSource {
    HlsMediaSource(j5.z0_2 item) {
        super(item);
    }

    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {}

        public HlsMediaSource createMediaSource(j5.z0_2 item) {
            return new HlsMediaSource(item);
        }
    }
}
