// Stand-in for the analytics SDK's log channel: writes each message and its arguments through android.util.Log at the channel's priority.
package measurement;

import android.util.Log;

public final class LogChannel {
    private static final String TAG = "Measurement";
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        write(message);
    }

    public void logArg(Object arg, String message) {
        write(message, arg);
    }

    public void logValue(Object value, String message) {
        write(message, value);
    }

    public void logArgs(Object arg1, String message, Object arg2) {
        write(message, arg1, arg2);
    }

    public void logValues(Object value1, String message, Object value2) {
        write(message, value1, value2);
    }

    public void logThreeArgs(String message, Object arg1, Object arg2, Object arg3) {
        write(message, arg1, arg2, arg3);
    }

    private void write(String message, Object... args) {
        StringBuilder text = new StringBuilder(message);
        for (Object arg : args) {
            text.append(", ").append(arg);
        }
        Log.println(priority, TAG, text.toString());
    }
}
