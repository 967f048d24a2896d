// Stand-in for Google Mobile Ads' AdSize (plain stand-in: a width and height in dp).
package com.google.android.gms.ads;

public class AdSize {

    public final int width, height;

    public AdSize(int widthDp, int heightDp) {
        width = widthDp;
        height = heightDp;
    }
}
