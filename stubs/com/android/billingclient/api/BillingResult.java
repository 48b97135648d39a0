// Stand-in for Play billing's result (no store here).
package com.android.billingclient.api;

public class BillingResult extends support.SetupResult {
    public BillingResult(int responseCode) {
        super(responseCode);
    }

    public int getResponseCode() {
        return responseCode;
    }
}
