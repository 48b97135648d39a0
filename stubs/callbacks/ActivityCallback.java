// Stand-in for the main activity's billing callback: kind 14 keeps the product the query returned.
package callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import org.norritro.noip.MainActivity;

public class ActivityCallback implements ProductDetailsResponseListener {
    private final MainActivity activity;
    private final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (kind == 14 && !productDetailsList.isEmpty()) {
            activity.productDetails = productDetailsList.get(0);
        }
    }
}
