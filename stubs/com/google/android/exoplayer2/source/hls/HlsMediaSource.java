// Stand-in for ExoPlayer's HlsMediaSource (plain stand-in: holds its media item).
package com.google.android.exoplayer2.source.hls;

public final class HlsMediaSource extends k6.a_2 {
    HlsMediaSource(j5.z0_2 item) {
        super(item);
    }

    public static final class Factory {
        public Factory(h7.k_2 dataSourceFactory) {}

        public HlsMediaSource d(j5.z0_2 item) {
            return new HlsMediaSource(item);
        }
    }
}
