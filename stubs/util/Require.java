// Stand-in for the libraries' null checks: only the members this project calls.
package util;

public final class Require {
    public static void requireProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-null provider");
        }
    }

    /** Returns the value, or throws with the message when it is null. */
    public static <T> T requireNonNull(T value, String message) {
        return java.util.Objects.requireNonNull(value, message);
    }
}
