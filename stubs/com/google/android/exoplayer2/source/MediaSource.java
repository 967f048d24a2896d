// Stand-in for ExoPlayer's MediaSource (plain stand-in: holds its media item).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

/**
 * An abstract class here, whereas ExoPlayer's MediaSource is an interface.
 */
public abstract class MediaSource {
    public final MediaItem item;

    protected MediaSource(MediaItem item) {
        this.item = item;
    }
}
