// Stand-in for Glide's RoundedCorners (kept in the options, not applied).
package s2;

public class y_2 extends g_2 {
    public y_2(int radius) {}
}
