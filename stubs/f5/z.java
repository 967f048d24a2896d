// Stand-in for datatransport's SQLiteEventStore (only its encoding constant and Function type are used).
package f5;

public final class z {
    public static final v4.b_2 y = new v4.b_2();

    public interface b_2<T, U> {
        U apply(T t);
    }
}
