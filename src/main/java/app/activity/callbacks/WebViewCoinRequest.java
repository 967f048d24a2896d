/*
 * A Volley string request from the web view content screen that sends a user's coin update. The
 * four values are fixed when the request is built and are copied into the body parameters each
 * time Volley asks for them.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.activities.ShowWebViewContentActivity;

import java.util.HashMap;
import java.util.Map;

public class WebViewCoinRequest extends StringRequest
{
  public final String userId;
  public final String expirationTime;
  public final String userCoin;
  public final String updateCoinType;

  /**
   * The activity argument is not stored. Note that the arguments come in the order userId,
   * userCoin, updateCoinType, expirationTime, which differs from the field order.
   */
  public WebViewCoinRequest(ShowWebViewContentActivity activity, int method, String url,
          Response.Listener listener, Response.ErrorListener errorListener,
          String userId, String userCoin, String updateCoinType, String expirationTime)
  {
    super(method, url,  listener, errorListener);
    this.userId = userId;
    this.userCoin = userCoin;
    this.updateCoinType = updateCoinType;
    this.expirationTime = expirationTime;
  }

  @Override public Map<String, String> getParams()
  {
    HashMap<String, String> params = new HashMap<String, String>();
    params.put("user_id", userId);
    params.put("user_coin", userCoin);
    params.put("update_coin_type", updateCoinType);
    params.put("expiration_time",expirationTime);
    return params;
  }
}
