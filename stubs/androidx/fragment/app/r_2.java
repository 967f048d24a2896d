// Stand-in for AndroidX's FragmentActivity (a framework Activity; fragments go to the framework's FragmentManager).
package androidx.fragment.app;

import android.app.Activity;

public class r_2 extends Activity {

    public b0_2 o() {
        return new b0_2(getFragmentManager());
    }
}
