// Stand-in for UMP's consent preferences store.
package f9;

import android.content.Context;
import android.content.SharedPreferences;

public class x_2 {
    public final SharedPreferences b;

    public x_2(Context context) {
        b = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }
}
