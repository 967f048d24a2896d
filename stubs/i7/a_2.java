// Stand-in for ExoPlayer's Assertions.
package i7;

public final class a_2 {
    public static void d(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
