// Stand-in for Play billing (no store here; answers unpaid): only the members this project calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import support.ProductEntry;

public class BillingClient {
    private PurchasesUpdatedListener listener;
    private final List<Purchase> purchases = new ArrayList<>();

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_ALREADY_OWNED = 7;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A missing listener is accepted here; Play Billing's build throws without one.
         */
        public BillingClient build() {
            BillingClient client = new BillingClient();
            client.listener = listener;
            return client;
        }
    }

    /** The connection is set up at once. */
    public void startConnection(BillingClientStateListener stateListener) {
        // The listener runs at once on the caller's thread, while Play Billing reports setup
        // later.
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /** Answers with the products asked for. */
    public void queryProductDetailsAsync(params.RequestParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (Object entry : params.productList) {
            details.add(new ProductDetails(((ProductEntry) entry).productId, ((ProductEntry) entry).productType));
        }
        detailsListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /** Opens the purchase flow; with no store nothing is bought, so no purchase is reported. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                purchase.acknowledged = true;
            }
        }
        ackListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }

    /** Test hook: the store reports a paid purchase of the product. Only tests call this. */
    public void completeTestPurchase(String productId) {
        Purchase purchase = new Purchase(productId, "test-token-" + productId, Purchase.PurchaseState.PURCHASED);
        purchases.add(purchase);
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
    }
}
