// Stand-in for AndroidX's Fragment (a framework Fragment).
package androidx.fragment.app;

import android.app.Fragment;
import android.os.Bundle;

public class o_2 extends Fragment {

    public void g0(Bundle args) {
        setArguments(args);
    }

    public boolean F() {
        return isAdded();
    }
}
