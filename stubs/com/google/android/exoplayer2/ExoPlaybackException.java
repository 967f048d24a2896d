// Stand-in for ExoPlayer's ExoPlaybackException.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends PlaybackException {
    public ExoPlaybackException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }

    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        // Records no exception type, unlike ExoPlayer, which marks it TYPE_UNEXPECTED.
        return new ExoPlaybackException(cause, errorCode);
    }
}
