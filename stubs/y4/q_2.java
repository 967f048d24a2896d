// Stand-in for datatransport's TransportContext and its Builder.
package y4;

public abstract class q_2 {
    public static a_2 a() {
        return new i.b_2();
    }

    public abstract static class a_2 {
        public abstract a_2 b(String backendName);

        public abstract a_2 c(v4.d_2 priority);
    }
}
