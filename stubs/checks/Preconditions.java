// Stand-in for the DI library's null check: only the members this project calls.
package checks;

public final class Preconditions {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-null provider");
        }
    }
}
