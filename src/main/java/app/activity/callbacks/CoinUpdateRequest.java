/*
 * A Volley string request that posts a user's coin update. The four values passed to the
 * constructor are kept in final fields and sent as form parameters whenever Volley asks for them.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.activities.HLSExoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries a coin update, keeping the four values it returns from getParams().
 */
public class CoinUpdateRequest extends StringRequest {

    public final String userId, userCoin, updateCoinType, expirationTime;

    public CoinUpdateRequest(
            final HLSExoPlayerActivity activity,
            int method, String url,
            Response.Listener responseListener,
            Response.ErrorListener errorListener,
            String userId, String userCoin, String updateCoinType, String expirationTime) {
        super(method, url, responseListener, errorListener);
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
