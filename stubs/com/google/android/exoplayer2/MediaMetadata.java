// Stand-in for ExoPlayer's MediaMetadata.
package com.google.android.exoplayer2;

public class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
