// Stand-in for the ads SDK's debug-logging state: whether it is on, and whether that was checked.
package adlogging;

public class DebugLoggingState {
    public static final Object lock = new Object();
    public static boolean enabled;
    public static boolean checked;
}
