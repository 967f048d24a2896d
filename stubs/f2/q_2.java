// Stand-in for Volley's Response under its obfuscated name (holds the listener interfaces).
package f2;

public final class q_2 {

    public interface a_2 {
        void a(u_2 error);
    }

    public interface b_2<T> {
        void a(T response);
    }
}
