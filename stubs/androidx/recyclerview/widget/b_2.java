// Stand-in for an R8 outline helper (appends four strings).
package androidx.recyclerview.widget;

public final class b_2 {

    public static void e(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
