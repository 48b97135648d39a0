package app.ui;

import adevents.ContentCallback;

import android.util.Log;

import org.norritro.noip.MainActivity;

/**
 * Every outcome clears the shared ad, so each loaded ad is shown at most once.
 */
public final class InterstitialContentCallback extends ContentCallback {
    /**
     * Called when the ad failed to show full screen content.
     */
    @Override
    public final void onAdFailedToShow() {
        MainActivity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    /**
     * Called when ad is dismissed.
     */
    @Override
    public final void onAdDismissed() {
        MainActivity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    /**
     * Called when ad is shown.
     */
    @Override
    public final void onAdShown() {
        // Cleared as soon as it is shown, not only on dismissal, so it cannot be shown twice.
        MainActivity.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
