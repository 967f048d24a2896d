// Stand-in for the UMP holder of two listener interfaces (implemented by merged lambdas; no methods).
package wa;

public final class b_2 {
    public interface a_2 {}

    public interface b_3 {}
}
