// Stand-in for ViewPump's ViewPumpContextWrapper (returns the base context unchanged).
package io.github.inflationx.viewpump;

import android.content.Context;

public final class ViewPumpContextWrapper {

    public static Context wrap(Context base) {
        return base;
    }
}
