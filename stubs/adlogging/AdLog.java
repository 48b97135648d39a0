// Stand-in for the ads SDK's error log: writes to the Android log.
package adlogging;

import android.util.Log;

public class AdLog {

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
