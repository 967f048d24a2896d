// Stand-in for ExoPlayer's ListenerSet (only its Event interface is used).
package i7;

public final class p {
    public interface a_2<T> {
        void d(T listener);
    }
}
