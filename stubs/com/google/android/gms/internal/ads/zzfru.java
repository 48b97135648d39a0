// Stand-in for an ads SDK overlay event: its code and its URL.
package com.google.android.gms.internal.ads;

public abstract class zzfru {
    public abstract int zza();

    public abstract String zzb();
}
