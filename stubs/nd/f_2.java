// Stand-in for a font library's context wrapper (returns the base context unchanged).
package nd;

import android.content.Context;

public final class f_2 {

    public static Context a(Context base) {
        return base;
    }
}
