package app.activity.callbacks;

import com.galbebex.angeles.activities.MainActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentCallback(MainActivity paramMainActivity) {
        this.activity = paramMainActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MainActivity mainActivity = this.activity;
        // the stored consent status is read but not used
        mainActivity.consentInfo.getConsentStatus();
        mainActivity.loadConsentForm();
    }
}
