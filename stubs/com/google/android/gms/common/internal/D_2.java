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

    /** Returns the value, or throws when it is null. */
    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException("Expected a non-null value");
        }
        return value;
    }
}
