/*
 * Handles the balance reply on WithdrawalActivity. It stores the user's coin count on
 * AppController, converts it to money with coinValue and shows both in txtBalance. The stored
 * userCoin is the amount WithdrawalRequest later sends.
 */
package app.activity.callbacks;

import android.view.View;

import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.WithdrawalActivity;
import com.galbebex.angeles.utils.AppController;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalBalanceListener implements Response.Listener {
  private final  WithdrawalActivity activity;

    /**
     * NetworkResponse listener
     *
     */
    @Override
    public void onResponse(Object response) {
        JSONArray json = (JSONArray) response;

        for (int i = 0; i < json.length(); i++) {
            try {
                JSONObject content = json.getJSONObject(i);
                ((AppController) activity.getApplication()).userCoin = content.getString("user_coin");

                // For example, 150 coins at a coinValue of 0.02 gives 3.0, which the "0.00"
                // pattern shows as 3.00.
                Float c = Float.valueOf(((AppController) activity.getApplication()).userCoin) * Float.valueOf(((AppController) activity.getApplication()).coinValue);


                activity.txtBalance.setText(
                        activity.getString(R.string.txt_your_balance) + " " + content.getString("user_coin") + " " + activity.getString(R.string.txt_coins) + " = " + activity.getString(R.string.txt_currency) + " " + new DecimalFormat("0.00").format(c));
            } catch (JSONException e) {
                // A malformed object is skipped after its stack trace is printed, and the wheel
                // below is still hidden.
                e.printStackTrace();
            }

            // Inside the loop, so an empty array leaves the progress wheel as it was.
            activity.progressWheel.setVisibility(View.GONE);


        }
    }

    public WithdrawalBalanceListener(WithdrawalActivity activity) {
        this.activity = activity;
    }
}
