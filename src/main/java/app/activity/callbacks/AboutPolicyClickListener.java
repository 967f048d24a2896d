/*
 * Opens the privacy-policy screen from the settings sheet. A click fills a Bundle with a title, a
 * subtitle and a url and gives it to the activity's shared privacyFragment. It then swaps that
 * fragment into the frmMain container with enter and exit animations. Afterwards the settings
 * sheet is dismissed whether or not the fragment setup finished.
 */
package app.activity.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
        try {
            Bundle bundle = new Bundle();
            // Title and subtitle both come from the same string resource, so the fragment receives
            // the same text under both keys.
            String title = activity.getString(R.string.sub_about_app_privacy_policy);            String subtitle = activity.getString(R.string.sub_about_app_privacy_policy);
            String url = ApiConfig.privacyPolicyUrl + "?api_key=YOUR_API_KEY";
            bundle.putString("title", title);
            bundle.putString("sub_title", subtitle);
            bundle.putString("url", url);
            // Arguments are set before the transaction so the fragment can read title, sub_title
            // and url once it is shown.
            activity.privacyFragment.setArguments(bundle);
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.enter,R.anim.exit);
            transaction.replace(R.id.frmMain, activity.privacyFragment);
            // Putting the swap on the back stack lets the back button restore the earlier content
            // of frmMain.
            transaction.addToBackStack(null);
            transaction.commit();
            // Runs a second transaction on the same fragment only when isAdded() holds.
            if (activity.privacyFragment != null && activity.privacyFragment.isAdded()) {
                FragmentManager fragmentManager1 = activity.getSupportFragmentManager();
                FragmentTransaction transaction1 = fragmentManager1.beginTransaction();
                transaction1.detach(activity.privacyFragment);
                transaction1.attach(activity.privacyFragment);
                transaction1.commit();
            }
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        }
        // This sits outside the try block, so the sheet also closes when a NullPointerException
        // cut the fragment setup short.
        activity.settingsSheet.dismiss();
    }
}
