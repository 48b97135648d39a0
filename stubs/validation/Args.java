// Stand-in for the stream library's argument checks: only the members this project calls.
package validation;

public final class Args {
    public static void checkNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
