// Stand-in for ExoPlayer's ExoPlaybackException.
package j5;

public class o_2 extends o1_2 {
    public o_2(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }

    public static o_2 d(RuntimeException cause, int errorCode) {
        return new o_2(cause, errorCode);
    }
}
