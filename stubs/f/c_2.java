// Stand-in for AppCompat's AppCompatActivity (uses the framework action bar).
package f;

import androidx.appcompat.app.a_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class c_2 extends FragmentActivity {

    public a_2 s() {
        return new a_2(getActionBar());
    }

    public void u(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
