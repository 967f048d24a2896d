// Stand-in for UMP's ConsentInformation implementation (keeps its preferences store).
package f9;

import android.content.Context;

public class u0_2 {
    public final x_2 a;

    public u0_2(Context context) {
        a = new x_2(context);
    }
}
