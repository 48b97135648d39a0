// Stand-in for the crash reporter's logging helpers: only the members this project calls.
package util;

public final class Logger {
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** True when every bit of flag is set in value. */
    public static boolean matches(int flag, int value) {
        return (flag & value) == flag;
    }
}
