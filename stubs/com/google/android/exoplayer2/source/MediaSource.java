// Stand-in for ExoPlayer's MediaSource (plain stand-in: holds its media item).
package com.google.android.exoplayer2.source;

public abstract class MediaSource {
    public final j5.z0_2 item;

    protected MediaSource(j5.z0_2 item) {
        this.item = item;
    }
}
