// Stand-in for the ads SDK's signal gatherer (no ad server here): it has nothing to gather.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzaug {

    public static zzaug zza(Context context, zzaqv request, boolean directMode) {
        return new zzaug();
    }

    public void zzp() {
    }
}
