// Stand-in for the RPC library's argument checks: only the members this project calls.
package common;

public final class Utils {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
