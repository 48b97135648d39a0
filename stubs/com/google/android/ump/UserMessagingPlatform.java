// Stand-in for the consent SDK (not served here): forms load and close without error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new U2.V_2(context);
    }

    /** Shows the consent form when consent is required; closing it records consent as obtained. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        // No form is shown here, unlike UMP; the listener runs at once.
        U2.V_2 info = new U2.V_2(activity);
        if (info.b() == ConsentInformation.ConsentStatus.REQUIRED) {
            info.setStatus(ConsentInformation.ConsentStatus.OBTAINED);
        }
        listener.onConsentFormDismissed(null);
    }

    /** Shows the privacy options form; it closes without error. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
