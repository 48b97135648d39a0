/*
 * Reacts to a consent update for a MainActivity. A non-null S3.d_2 is first logged under the
 * AdsConsent tag. Then the activity's consent info decides whether ads start and whether the
 * options menu is rebuilt.
 */
package app.ui;

import U2.V_2;

import android.util.Log;

import org.norritro.noip.MainActivity;

public final class ConsentCallback {

    public final int mode;
    public final MainActivity activity;

    public ConsentCallback(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onConsentUpdated(S3.d_2 error) {
        MainActivity target = this.activity;
        // Both modes run the same steps, so mode does not change the outcome.
        switch (this.mode) {
            case 0:
                if (error != null) {
                    boolean adEnabled = MainActivity.adEnabled;;
                    Log.w("AdsConsent", error.a + ": " + error.b);
                }

                // When a() returns true, ads are started; this check runs even after an error was
                // logged.
                if (((V_2) target.consentInformation.consentInfo).a()) {
                    target.initializeAds();
                }

                // invalidateOptionsMenu makes the activity rebuild its menu, but only when b()
                // returns 3.
                if (((V_2) target.consentInformation.consentInfo).b() == 3) {
                    target.invalidateOptionsMenu();
                }
                return;
            default:
                if (error != null) {
                    boolean adEnabled = MainActivity.adEnabled;;
                    Log.w("AdsConsent", error.a + ": " + error.b);
                }

                if (((V_2) target.consentInformation.consentInfo).a()) {
                    target.initializeAds();
                }

                if (((V_2) target.consentInformation.consentInfo).b() == 3) {
                    target.invalidateOptionsMenu();
                }
                return;
        }
    }
}
