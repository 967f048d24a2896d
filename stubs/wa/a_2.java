// Stand-in for UMP's ConsentForm (plain stand-in: shows no form, records consent as obtained).
package wa;

import android.app.Activity;

public class a_2 {
    public interface a_3 {
        void a(d_2 formError);
    }

    public void show(Activity activity, a_3 listener) {
        new f9.u0_2(activity).a.b.edit().putInt("consent_status", 3).apply();
        listener.a(null);
    }
}
