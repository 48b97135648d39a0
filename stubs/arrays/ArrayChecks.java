// Stand-in for an array check helper: the first count elements must not be null.
package arrays;

public final class ArrayChecks {
    public static void checkElementsNotNull(int count, Object[] items) {
        for (int i = 0; i < count; i++) {
            if (items[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
