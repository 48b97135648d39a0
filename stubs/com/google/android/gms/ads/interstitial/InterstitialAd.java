// Stand-in for the ads SDK's full-screen ad (no ad server here): every load reports failure, so no instance is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adevents.AdLoadError;
import adevents.ContentCallback;
import com.google.android.gms.ads.AdRequest;
import interstitial.InterstitialLoadCallback;

public abstract class InterstitialAd {

    /** Answers later on the main thread with error code 3 (no ad to show). */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new AdLoadError(3)));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(ContentCallback callback);
}
