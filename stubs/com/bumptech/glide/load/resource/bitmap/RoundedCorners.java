// Stand-in for Glide's RoundedCorners (kept in the options, not applied).
package com.bumptech.glide.load.resource.bitmap;

public class RoundedCorners extends BitmapTransformation {
    public RoundedCorners(int radius) {}
}
