// Stand-in for the in-app messaging headless logging helper: only the members this project calls.
package android.support.v4.media.session;

import android.util.Log;

public abstract class b_2 {
    public static void p(String message) {
        Log.d("FIAM.Headless", message);
    }
}
