/*
 * Volley string request that sends a withdrawal as five form fields. Volley reads them from
 * WithdrawalActivity and AppController when it builds the body.
 */
package app.activity.callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galbebex.angeles.activities.WithdrawalActivity;
import com.galbebex.angeles.utils.AppController;

import java.util.HashMap;
import java.util.Map;

public class WithdrawalRequest extends StringRequest {
    private final WithdrawalActivity activity;

    // request to send withdrawal parameters
    public WithdrawalRequest(WithdrawalActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener,errorListener);
        this.activity = activity;
    }


    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // All values are read at send time, so later edits to the activity's fields before Volley
        // encodes the body are included.
        params.put("withdrawal_user_id", activity.userId);
        // The amount requested is the whole balance that WithdrawalBalanceListener stored, so the
        // balance reply should be handled before this request is sent.
        params.put("withdrawal_req_coin", ((AppController) activity.getApplication()).userCoin);
        params.put("withdrawal_account_type", activity.accountType);
        params.put("withdrawal_account_name", activity.accountName);
        params.put("withdrawal_user_comment", activity.userComment);
        return params;
    }

}
