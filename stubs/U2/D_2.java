// Stand-in for a consent SDK precondition helper: only the members this project calls.
package U2;

public abstract class D_2 {
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
