package ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import m7.g_2;

/**
 * Banner size across the full screen width.
 */
public class AdSizeHelper {
    public static g_2 getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new g_2((int) (metrics.widthPixels / metrics.density), 50);
    }
}
