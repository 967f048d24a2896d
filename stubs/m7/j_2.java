// Stand-in for Google Mobile Ads' BaseAdView (plain stand-in: keeps its unit and size, loads and shows no ad).
package m7;

import android.content.Context;
import android.widget.FrameLayout;

public class j_2 extends FrameLayout {

    private String adUnitId;
    private g_2 adSize;

    public j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f_2 request) {
    }
}
