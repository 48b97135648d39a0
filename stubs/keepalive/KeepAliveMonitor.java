// Stand-in for the transport's keep-alive monitor: notes when data last arrived.
package keepalive;

import android.os.SystemClock;

public class KeepAliveMonitor {
    /** Elapsed-realtime milliseconds of the last data received, or 0 before any. */
    public long lastDataMillis;

    public void onDataReceived() {
        lastDataMillis = SystemClock.elapsedRealtime();
    }
}
