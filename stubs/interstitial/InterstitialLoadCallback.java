// Stand-in for the ads SDK's full-screen ad load callback.
package interstitial;

import adevents.AdLoadError;

public abstract class InterstitialLoadCallback {

    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
