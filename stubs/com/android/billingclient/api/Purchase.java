// Stand-in for Play billing's purchase (no store here).
package com.android.billingclient.api;

public class Purchase {
    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;
    boolean acknowledged;

    /**
     * Play billing also defines UNSPECIFIED_STATE (0) and PENDING (2); only PURCHASED is here.
     */
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    public Purchase(String productId, String purchaseToken, int purchaseState) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
