// Stand-in for the ads SDK's entry point (no ad server here): initialisation completes with no adapters and calls the app's callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adsinit.InitStatus;
import app.ui.AdmobInitializer;

public class MobileAds {

    /** The callback runs later on the main thread, as after a real start-up. */
    public static void initialize(Context context, AdmobInitializer callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.showExitDialog(new InitStatus()));
    }
}
