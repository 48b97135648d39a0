// Stand-in for the ads SDK's debug settings (no ad server here): reloading finds debug logging off.
package adsetup;

import android.content.Context;

import adlogging.DebugLoggingState;

public class AdDebugSettings {

    public static void refresh(Context context) {
        synchronized (DebugLoggingState.lock) {
            DebugLoggingState.enabled = false;
            DebugLoggingState.checked = true;
        }
    }
}
