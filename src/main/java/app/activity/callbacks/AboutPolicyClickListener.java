package app.activity.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.b_2;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.MainActivity;

import config.ApiConfig;

public class AboutPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public AboutPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // A NullPointerException anywhere in the fragment steps is logged and swallowed, so the
        // sheet below is still dismissed.
        try {
            Bundle bundle = new Bundle();
            // The title and subtitle use the same string resource.
            String title = activity.getString(R.string.sub_about_app_privacy_policy);            String subtitle = activity.getString(R.string.sub_about_app_privacy_policy);
            String url = ApiConfig.privacyPolicyUrl + "?api_key=YOUR_API_KEY";
            bundle.putString("title", title);
            bundle.putString("sub_title", subtitle);
            bundle.putString("url", url);
            activity.privacyFragment.g0(bundle);
            b0_2 fragmentManager = activity.o();
            // Targets the frmMain container with the enter and exit animations.
            b_2 transaction = new b_2(fragmentManager);
            transaction.h(R.anim.enter,R.anim.exit);
            transaction.g(R.id.frmMain, activity.privacyFragment);
            transaction.c(null);
            transaction.e();
            // Runs a second transaction on the same fragment only when F() holds.
            if (activity.privacyFragment != null && activity.privacyFragment.F()) {
                b0_2 fragmentManager1 = activity.o();
                b_2 transaction1 = new b_2(fragmentManager1);
                transaction1.m(activity.privacyFragment);
                transaction1.d(activity.privacyFragment);
                transaction1.e();
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        // This runs on every path, including after a caught exception.
        activity.settingsSheet.dismiss();
    }
}
