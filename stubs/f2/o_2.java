// Stand-in for Volley's Request under its obfuscated name (a real Volley Request).
package f2;

import com.android.volley.Request;
import com.android.volley.RetryPolicy;

import java.util.Map;

public abstract class o_2<T> extends Request<T> {

    /** The retry policy; when set, it replaces the one setRetryPolicy gave. */
    public RetryPolicy D;

    public o_2(int method, String url, q_2.a_2 errorListener) {
        super(method, url, error -> errorListener.a(new u_2(error)));
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return D != null ? D : super.getRetryPolicy();
    }

    public Map<String, String> j() {
        return null;
    }

    @Override
    public Map<String, String> getParams() {
        return j();
    }
}
