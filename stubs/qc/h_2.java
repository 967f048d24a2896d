// Stand-in for Gson's Gson: hands on to the real Gson.
package qc;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class h_2 {
    private final Gson gson = new Gson();

    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String e(Object src) {
        return gson.toJson(src);
    }
}
