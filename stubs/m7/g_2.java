// Stand-in for Google Mobile Ads' AdSize (plain stand-in: a width and height in dp).
package m7;

public class g_2 {

    public final int width, height;

    public g_2(int widthDp, int heightDp) {
        width = widthDp;
        height = heightDp;
    }
}
