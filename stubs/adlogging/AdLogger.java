// Stand-in for the ads SDK's info log: writes to the Android log.
package adlogging;

import android.util.Log;

public class AdLogger {

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
