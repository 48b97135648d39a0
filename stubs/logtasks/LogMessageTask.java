// Stand-in for the crash reporter's log-message task: writes the message to the Android log.
package logtasks;

import android.util.Log;

import crashcore.ReporterCore;

public class LogMessageTask implements Runnable {
    private final String message;

    public LogMessageTask(ReporterCore core, String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Log.i("CrashReporter", String.valueOf(message));
    }
}
