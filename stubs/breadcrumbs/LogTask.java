// Stand-in for the crash reporter's log-write task: writes the timed entry to the Android log.
package breadcrumbs;

import android.util.Log;

public class LogTask implements Runnable {
    private final long timestamp;
    private final String entry;

    public LogTask(CrashController controller, long timestamp, String entry, int kind) {
        this.timestamp = timestamp;
        this.entry = entry;
    }

    @Override
    public void run() {
        Log.d("CrashReporter", timestamp + " " + entry);
    }
}
