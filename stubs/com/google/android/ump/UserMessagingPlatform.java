// Stand-in for UMP's UserMessagingPlatform (the consent information, read from its preferences store).
package com.google.android.ump;

import android.content.Context;
import android.content.SharedPreferences;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences store = store(context);
        // Only reads a stored status, unlike UMP, which can also refresh it.
        return () -> store.getInt("consent_status", ConsentInformation.ConsentStatus.UNKNOWN);
    }

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }
}
