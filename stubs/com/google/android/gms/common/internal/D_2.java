// Stand-in for the library's argument checks: only the members this project calls.
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class D_2 {
    /** Returns the string, or throws when it is null or empty. */
    public static String e(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Expected a non-empty string");
        }
        return value;
    }
}
