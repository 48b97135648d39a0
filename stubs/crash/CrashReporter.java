// Stand-in for the crash reporter's entry point: its core.
package crash;

import crashcore.ReporterCore;

public class CrashReporter {
    public ReporterCore core;
}
