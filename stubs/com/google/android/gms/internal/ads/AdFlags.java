// Stand-in for the ads SDK's flag store (no ad server here): every flag reads as its default.
package com.google.android.gms.internal.ads;

public class AdFlags {
    public Object zzb(zzbby flag) {
        return flag.zze();
    }
}
