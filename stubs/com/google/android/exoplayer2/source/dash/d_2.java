// Stand-in for ExoPlayer's PlayerEmsgHandler and its PlayerTrackEmsgHandler.
package com.google.android.exoplayer2.source.dash;

public final class d_2 {
    public final class c_2 {}
}
