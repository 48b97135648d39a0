// Stand-in for the builder of the ads SDK's signals request (no ad server here): the values go nowhere.
package com.google.android.gms.internal.ads;

public class zzaqt {

    public void zza(boolean enabled) {
    }

    public void zzb(String version) {
    }

    public Object zzbn() {
        return new zzaqv();
    }
}
