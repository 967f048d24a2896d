// Stand-in for datatransport's PriorityMapping.
package i5;

import v4.d_2;

public final class a_2 {
    public static d_2 b(int value) {
        d_2[] all = d_2.values();
        if (value < 0 || value >= all.length) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return all[value];
    }
}
