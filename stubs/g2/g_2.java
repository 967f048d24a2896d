// Stand-in for Volley's JsonArrayRequest under its obfuscated name (a real Volley request delivering a JSONArray).
package g2;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.UnsupportedEncodingException;

import f2.o_2;
import f2.q_2;

public class g_2 extends o_2<JSONArray> {

    private final q_2.b_2<JSONArray> listener;

    public g_2(int method, String url, JSONArray body, q_2.b_2<JSONArray> listener, q_2.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new JSONArray(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        listener.a(response);
    }
}
