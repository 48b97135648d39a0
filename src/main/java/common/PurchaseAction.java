/*
 * Turns off ads once the store acknowledges a purchase, writing the choice both to preferences and
 * to the shared static flag.
 */
package common;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.norritro.noip.MainActivity;

/** Acknowledge listener for a purchase: once the store confirms it, ads are switched off. */
public final class PurchaseAction implements AcknowledgePurchaseResponseListener {
    public final MainActivity activity;

    public PurchaseAction(int kind, MainActivity activity, Purchase purchase, boolean unused) {
        this.activity = activity;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Any other response code leaves the preference and the flag as they were, so ads stay on.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The preference carries the choice to later launches, and the static flag applies it
            // to the running process at once. apply writes in the background.
            activity.prefs.edit().putBoolean("enableAd", false).apply();
            MainActivity.adEnabled = false;
        }
    }
}
