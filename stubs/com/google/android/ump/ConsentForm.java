// Stand-in for UMP's ConsentForm (plain stand-in: shows no form, records consent as obtained).
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.store(activity).edit().putInt("consent_status", ConsentInformation.ConsentStatus.OBTAINED).apply();
        // Dismisses at once, while the real form calls back only after the user closes it.
        listener.onConsentFormDismissed(null);
    }
}
