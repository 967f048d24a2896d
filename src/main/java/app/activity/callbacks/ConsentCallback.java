/*
 * When the consent form is dismissed, reads the stored consent status from the MainActivity's
 * consent information and then asks the activity to load the consent form again.
 */
package app.activity.callbacks;

import com.galbebex.angeles.activities.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // the stored consent status is read but not used
        activity.consentInfo.getConsentStatus();
        activity.loadConsentForm();
    }
}
