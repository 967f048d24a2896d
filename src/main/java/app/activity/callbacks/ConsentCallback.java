package app.activity.callbacks;

import com.galbebex.angeles.activities.MainActivity;

public final class ConsentCallback implements wa.a_2.a_3 {
    public final MainActivity activity;

    public ConsentCallback(MainActivity paramMainActivity) {
        this.activity = paramMainActivity;
    }

    @Override
    public final void a(wa.d_2 param) {
        MainActivity mainActivity = this.activity;
        f9.u0_2 consentInformation = (f9.u0_2)mainActivity.consentInfo;
        // the stored consent status is read but not used
        consentInformation.a.b.getInt("consent_status", 0);
        mainActivity.loadConsentForm();
    }
}
