// Stand-in for the analytics SDK's logger: one log channel for each kind of message the project writes.
package measurement;

import android.util.Log;

public final class Logger {
    public final LogChannel errors = new LogChannel(Log.ERROR);
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
    public final LogChannel monitorErrorLog = new LogChannel(Log.ERROR);
    public final LogChannel serviceErrorLog = new LogChannel(Log.ERROR);
    public final LogChannel warningLog = new LogChannel(Log.WARN);
    public final LogChannel monitorWarningLog = new LogChannel(Log.WARN);
    public final LogChannel serviceWarningLog = new LogChannel(Log.WARN);
    public final LogChannel infoLog = new LogChannel(Log.INFO);
    public final LogChannel debugLog = new LogChannel(Log.DEBUG);
    public final LogChannel verboseLog = new LogChannel(Log.VERBOSE);
    public final LogChannel traceLog = new LogChannel(Log.VERBOSE);
}
