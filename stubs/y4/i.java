// Stand-in for datatransport's generated TransportContext value class and its Builder.
package y4;

public final class i extends q_2 {
    public final String backendName;
    public final byte[] extras;
    public final v4.d_2 priority;

    i(String backendName, byte[] extras, v4.d_2 priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class b_2 extends q_2.a_2 {
        private String backendName;
        private v4.d_2 priority;
        public byte[] b;

        public b_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public b_2 c(v4.d_2 priority) {
            this.priority = priority;
            return this;
        }

        public i a() {
            return new i(backendName, b, priority);
        }
    }
}
