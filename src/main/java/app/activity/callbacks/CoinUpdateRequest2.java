/*
 * Builds a Volley string request that sends a user's coin update as four form fields. The
 * constructor stores the values, and getParams hands them to Volley when it encodes the request
 * body.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.activities.NativeVideoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class CoinUpdateRequest2 extends StringRequest {
    /**
     * The four values are kept as strings and sent unchanged, so a caller converts numbers to text
     * before building the request.
     */
    private final String userId;
    private final String userCoin;
    private final String updateCoinType;
    private final String expirationTime;

    // request to update post parameters
    public CoinUpdateRequest2(NativeVideoPlayerActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String userId, String userCoin, String updateCoinType, String expirationTime) {
        super(method, url, listener,errorListener);
        this.userId = userId;
        this.userCoin = userCoin;
        this.updateCoinType = updateCoinType;
        this.expirationTime = expirationTime;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("user_coin", userCoin);
        params.put("update_coin_type", updateCoinType);
        params.put("expiration_time", expirationTime);
        return params;
    }
}
