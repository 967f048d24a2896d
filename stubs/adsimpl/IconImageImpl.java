// Stand-in for Google Mobile Ads' internal NativeAd.Image implementation (holds a drawable).
package adsimpl;

import android.graphics.drawable.Drawable;

import ads.NativeAdContent;

public class IconImageImpl extends NativeAdContent.IconImage {

    public Drawable drawable;

    public IconImageImpl(Drawable drawable) {
        this.drawable = drawable;
    }
}
