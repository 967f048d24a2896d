// Stand-in for Volley's VolleyError under its obfuscated name (carries the real VolleyError as its cause).
package f2;

import com.android.volley.VolleyError;

public class u_2 extends Exception {

    public u_2(VolleyError error) {
        super(error.getMessage(), error);
    }

    @Override
    public String toString() {
        return getCause().toString();
    }
}
