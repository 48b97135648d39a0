// Stand-in for the DI library's check that a provided value is present: only the members this project calls.
package util;

public final class Require {
    public static void requireProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-null provider");
        }
    }
}
