// Stand-in for ExoPlayer's PlaybackException.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public static final int ERROR_CODE_TIMEOUT = 1003;
    public final int errorCode;

    public PlaybackException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
