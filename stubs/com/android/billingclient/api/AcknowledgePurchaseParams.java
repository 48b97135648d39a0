// Stand-in for Play billing's acknowledge parameters (no store here).
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    public String purchaseToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();

        public Builder setPurchaseToken(String purchaseToken) {
            params.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * A null token passes here, while Play billing's build throws.
         */
        public AcknowledgePurchaseParams build() {
            return params;
        }
    }
}
