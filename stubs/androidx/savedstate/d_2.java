// Stand-in for an R8 outline helper (the screen width in pixels).
package androidx.savedstate;

import android.content.res.Resources;

public final class d_2 {

    public static int l() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
