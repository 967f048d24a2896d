// Stand-in for ExoPlayer's C (only the constants the code uses).
package com.google.android.exoplayer2;

public final class C {
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;
}
