/*
 * Handles drawer menu selections for MainActivity and reacts to billing connection events. A
 * selection runs the matching activity action (billing flow, simulator or share navigation, about
 * dialog, store listing). It then still hands the item to the generic navigation helper and closes
 * the drawer. When billing setup succeeds, it builds a one-product query for the in-app "noad"
 * product and requests its details asynchronously, with the answer going to an ActivityCallback
 * bound to the activity.
 */
package app.ui;

import android.util.Log;
import android.view.MenuItem;

import java.util.HashSet;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;

import arrays.ArrayChecks;
import builders.ProductBuilder;
import callbacks.ActivityCallback;
import collect.ArraySequence;
import collect.ImmutableSequence;
import collect.SequenceIterator;
import measurement.ProductQueryBuilder;
import navutil.NavigationHelper;
import navview.ItemSelectedListener;
import params.RequestParams;
import support.ProductEntry;
import support.SetupResult;

public final class MainMenuListener implements ItemSelectedListener, com.android.billingclient.api.BillingClientStateListener {

    public final MainActivity activity;

    public MainMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        // The id checks are independent ifs, so every matching branch runs. Every item, matched or
        // not, then reaches onNavDestinationSelected and closes the drawer, and the method returns
        // true in all cases.
        int id = item.getItemId();
        MainActivity act = activity;
        if (id == R.id.buy_ads) {
            // Any exception from launching the billing flow is printed and swallowed, so the
            // drawer still closes.
            try {
                act.launchBillingFlow();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (id == R.id.host_simulator) {
            act.navController.navigate(R.id.host_simulator, null, null);
        }
        if (id == R.id.open_about_dialog) {
            act.showAboutDialog();
        }
        if (id == R.id.sendFeedbackToStore) {
            act.openStoreListing();
        }
        if (id == R.id.share_app) {
            act.navController.navigate(R.id.share_app, null, null);
        }
        NavigationHelper.onNavDestinationSelected(item, act.navController);
        act.drawerLayout.close();
        return true;
    }

    /**
     * Reruns billing client setup on the activity. An IllegalStateException is printed and logged
     * instead of propagating, and the reconnection message is logged only when setup returns
     * normally.
     */
    public void reconnectBilling() {
        try {
            MainActivity act = activity;
            act.setupBillingClient();
            Log.i("DNS", "onBillingServiceDisconnected trying reconnection");
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Log.i("DNS", "onBillingServiceDisconnected fail connection lost");
        }
    }

    public void onBillingSetupFinished(SetupResult billingResult) {
        // Response code 0 is the billing library's OK code; any other code only logs a failure.
        if (billingResult.responseCode == 0) {
            Log.i("DNS", "OnBillingSetupFinish connected");
            MainActivity act = activity;
            ProductQueryBuilder queryProductDetailsParams = new ProductQueryBuilder();
            ProductBuilder builder = new ProductBuilder(13, false);
            builder.productId = "noad";
            builder.productType = "inapp";
            ProductEntry product = new ProductEntry(builder);
            Object[] arr = {product};
            // The array holds one freshly built entry, so the null check here and the emptiness
            // check below both pass for this list.
            ArrayChecks.checkElementsNotNull(1, arr);
            ArraySequence productList = ImmutableSequence.fromArray(1, arr);
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException(
                        "Product list cannot be empty."
                );
            }
            HashSet hashSet = new HashSet();
            SequenceIterator iterator = productList.listIterator(0);
            // Product types are collected, ignoring play_pass_subs, so that a list mixing types is
            // rejected. With the single inapp product, the set has size 1.
            while (iterator.hasNext()) {
                product = (ProductEntry) iterator.next();
                if (!"play_pass_subs".equals(product.productType)) {
                    hashSet.add(product.productType);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException(
                        "All products should be of the same product type."
                );
            }
            queryProductDetailsParams.productList = com.google.android.gms.internal.play_billing.C_2.p(productList);
            if (queryProductDetailsParams.productList == null) {
                throw new IllegalArgumentException(
                        "Product list must be set to a non empty list."
                );
            }
            RequestParams detailsParams = new RequestParams(queryProductDetailsParams);
            // The query runs asynchronously; its result arrives through ActivityCallback with code
            // 14, not through this method.
            act.billingClient.queryProductDetailsAsync(detailsParams, new ActivityCallback(act, 14));
        } else {
            Log.i("DNS", "OnBillingSetupFinish failed");
        }
    }
}
