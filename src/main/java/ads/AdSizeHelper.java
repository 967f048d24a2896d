/*
 * Builds a banner AdSize that is as wide as the screen and 50 dp tall.
 */
package ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdSize;

/**
 * Banner size across the full screen width.
 */
public class AdSizeHelper {
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Dividing pixels by density gives dp, and the cast truncates the result: 1080 px at
        // density 2.75 gives 392.
        return new AdSize((int) (metrics.widthPixels / metrics.density), 50);
    }
}
