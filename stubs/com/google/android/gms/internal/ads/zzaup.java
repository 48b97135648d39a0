// Stand-in for the error the ads SDK's ad-data processor throws.
package com.google.android.gms.internal.ads;

public class zzaup extends Exception {
    public zzaup(String message) {
        super(message);
    }
}
