// Stand-in for AndroidX's FragmentActivity (a framework Activity; fragments go to the framework's FragmentManager).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // This makes a new wrapper on each call, while AndroidX returns the same manager each
        // time.
        return new FragmentManager(getFragmentManager());
    }
}
