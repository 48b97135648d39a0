// Stand-in for the consent SDK's form (not served here): only its dismissed listener.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** Called when the form closes; the error is null when it closed normally. */
        void onConsentFormDismissed(FormError error);
    }
}
