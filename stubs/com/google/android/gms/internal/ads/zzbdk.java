// Stand-in for an ads SDK internal flag holder (no ad server here): only the flag this project reads.
package com.google.android.gms.internal.ads;

public class zzbdk {
    // Path of the overlay page; empty without an ad server.
    public static final zzbby zzd = new zzbby("");
}
