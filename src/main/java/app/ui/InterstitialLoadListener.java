/*
 * Keeps a loaded interstitial in MainActivity's static field and attaches an
 * InterstitialContentCallback, which clears that field once the ad is shown, dismissed or fails to
 * show. A failed load also clears the field and logs the error code.
 */
package app.ui;

import adevents.AdLoadError;

import android.util.Log;

import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;

import org.norritro.noip.MainActivity;

public final class InterstitialLoadListener extends InterstitialLoadCallback {

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        MainActivity.interstitialAd = (Interstitial) interstitialAd;
        MainActivity.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback());
        Log.i("InterstitialAd", "loaded");
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        MainActivity.interstitialAd = null;

        Log.i("InterstitialAd", "ErrorCode: "+loadAdError.code);
    }
}
