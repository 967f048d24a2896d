// Stand-in for UMP's ConsentInformation (the stored consent status; the update listeners are implemented by merged lambdas, so they declare no methods).
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    @interface ConsentStatus {
        int UNKNOWN = 0;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    interface OnConsentInfoUpdateFailureListener {}

    interface OnConsentInfoUpdateSuccessListener {}
}
