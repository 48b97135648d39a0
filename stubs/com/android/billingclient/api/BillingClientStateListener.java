// Stand-in for Play billing's connection listener (no store here).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(support.SetupResult billingResult);
}
