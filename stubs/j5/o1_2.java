// Stand-in for ExoPlayer's PlaybackException.
package j5;

public class o1_2 extends Exception {
    public final int errorCode;

    public o1_2(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}
