package app.activity.callbacks;

import com.galbebex.angeles.activities.HLSExoPlayerActivity;

import java.util.HashMap;
import java.util.Map;

import f2.q_2;
import g2.l_2;

/**
 * Carries a coin update, keeping the four values it returns from j().
 */
public class CoinUpdateRequest extends l_2 {

    public final String userId, userCoin, updateCoinType, expirationTime;

    /**
     * The activity argument is neither stored nor read.
     */
    public CoinUpdateRequest(
            final HLSExoPlayerActivity activity,
            int method, String url,
            q_2.b_2 responseListener,
            q_2.a_2 errorListener,
            String userId, String userCoin, String updateCoinType, String expirationTime) {
        super(method, url, responseListener, errorListener);
        this.userId = userId;
        this.userCoin = userCoin;
        this.updateCoinType = updateCoinType;
        this.expirationTime = expirationTime;
    }

    /**
     * Builds a new map on each call from the constructor values. A null value stays in the map,
     * since HashMap allows null.
     */
    @Override
    public Map<String, String> j() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("user_coin", userCoin);
        params.put("update_coin_type", updateCoinType);
        params.put("expiration_time", expirationTime);
        return params;
    }
}
