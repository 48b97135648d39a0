// Stand-in for the ads SDK's signals request (no ad server here): nothing reads it.
package com.google.android.gms.internal.ads;

public class zzaqv {

    public static zzaqt zza() {
        return new zzaqt();
    }
}
