// Stand-in for an ads SDK internal flag (no ad server here): a named default value that nothing overrides.
package com.google.android.gms.internal.ads;

public class zzbby {
    // When true, overlay events keep the old session id.
    public static final zzbby zzlx = new zzbby(Boolean.FALSE);

    private final Object value;

    public zzbby(Object value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
