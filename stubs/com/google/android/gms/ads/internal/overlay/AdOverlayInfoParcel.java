// Stand-in for the ads SDK's overlay info parcel: only the constructor MultiParcelCreator calls.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import adconfig.ParcelableAdConfig;
import extras.ParcelableExtra;
import intents.ParcelableIntent;

public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(ParcelableIntent f2, IBinder f3, IBinder f4, IBinder f5, IBinder f6, String f7, boolean f8,
            String f9, IBinder f10, int f11, int f12, String f13, ParcelableAdConfig f14, String f16, ParcelableExtra f17,
            IBinder f18, String f19, String f24, String f25, IBinder f26, IBinder f27, IBinder f28, boolean f29, long f30) {
    }
}
