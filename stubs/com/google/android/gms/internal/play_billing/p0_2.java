// Stand-in for Play billing's internal helpers: reading a flow's response code from a result intent, and logging a warning.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class p0_2 {
    /** The billing library's generic error code, used when the intent carries none. */
    private static final int ERROR = 6;

    public static Result b(Intent data, String tag) {
        if (data == null) {
            e(tag, "No result intent; reporting an error.");
            return new Result(ERROR);
        }
        return new Result(data.getIntExtra("RESPONSE_CODE", ERROR));
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    /** A billing result: its response code a. */
    public static final class Result {
        public final int a;

        public Result(int a) {
            this.a = a;
        }
    }
}
