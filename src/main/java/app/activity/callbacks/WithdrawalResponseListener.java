/*
 * Interprets the plain-text reply to a withdrawal request. "Success" and "NotEnoughCoin" each show
 * a toast, reveal txtMessage with an explanation, and turn the withdrawal button into a disabled
 * Done button. Any other text appears as an error toast and leaves the button usable. The progress
 * wheel is hidden in every case.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.WithdrawalActivity;
import com.galbebex.angeles.utils.AppController;

public class WithdrawalResponseListener implements Response.Listener {
  private final  WithdrawalActivity activity;

    /**
     * Withdrawal response listener
     */
    @Override
    public void onResponse(Object response) {
        String jsonResponse = (String) response;

        // the request was accepted
        if (jsonResponse.equals("Success")) {
            Toast.makeText(activity, R.string.txt_withdrawal_request_sent_successfully, Toast.LENGTH_LONG).show();
            activity.progressWheel.setVisibility(View.GONE);
            activity.txtMessage.setVisibility(View.VISIBLE);
            activity.txtMessage.setText(R.string.txt_withdrawal_request_sent_successfully_please_wait);

            activity.withdrawalButton.setText(R.string.txt_done);
            activity.withdrawalButton.setEnabled(false);
            // when the user does not have enough coins for withdrawal
        } else if (jsonResponse.equals("NotEnoughCoin")) {
            Toast.makeText(activity, R.string.txt_you_have_not_enough_coin_to_withdrawal, Toast.LENGTH_LONG).show();

            activity.progressWheel.setVisibility(View.GONE);
            activity.txtMessage.setVisibility(View.VISIBLE);
            // The message ends with AppController.minimumCoinRequired; for a minimum of 500 it
            // ends in "500", telling the user the threshold.
            activity.txtMessage.setText(activity.getString(R.string.txt_you_have_not_enough_coin_to_withdrawal) + " " + activity.getString(R.string.txt_minimum_coin_required) + " " + ((AppController) activity.getApplication()).minimumCoinRequired);
            activity.withdrawalButton.setText(R.string.txt_done);
            activity.withdrawalButton.setEnabled(false);
        } else {
            // The raw reply follows the error label, so the user sees exactly what the server
            // returned.
            Toast.makeText(activity, activity.getString(R.string.txt_error) + ": " + jsonResponse, Toast.LENGTH_LONG).show();
        }

        // This is the only hide call on the error branch; the other two branches have already
        // hidden the wheel.
        activity.progressWheel.setVisibility(View.GONE);
    }

    public WithdrawalResponseListener(WithdrawalActivity activity) {
        this.activity = activity;
    }
}
