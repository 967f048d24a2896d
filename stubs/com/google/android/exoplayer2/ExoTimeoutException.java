// Stand-in for ExoPlayer's ExoTimeoutException.
package com.google.android.exoplayer2;

public class ExoTimeoutException extends RuntimeException {
    public static final int TIMEOUT_OPERATION_RELEASE = 1;
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        super("Timeout, operation " + timeoutOperation);
        this.timeoutOperation = timeoutOperation;
    }
}
