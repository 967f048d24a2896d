// Stand-in for ExoPlayer's PlayerEmsgHandler and its PlayerTrackEmsgHandler.
package com.google.android.exoplayer2.source.dash;

public final class PlayerEmsgHandler {
    public final class PlayerTrackEmsgHandler {}
}
