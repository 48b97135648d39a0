// Stand-in for the transport's log helpers: only the members this project calls.
package s4;

import android.util.Log;

public final class v0_2 {
    /** The log tag for a component. */
    public static String J(String tag) {
        return tag;
    }

    /** Logs a debug message with the value in place of %n. */
    public static void z(String tag, int value, String message) {
        Log.d(J(tag), message.replace("%n", String.valueOf(value)));
    }
}
