// Stand-in for Google Mobile Ads' BaseAdView (plain stand-in: keeps its unit and size, loads and shows no ad).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {

    private String adUnitId;
    private AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Calls back no AdListener, while the real view reports load success or failure.
     */
    public void loadAd(AdRequest request) {
    }
}
