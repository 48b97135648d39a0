// Stand-in for a consent SDK dependency holder: only the members this project uses.
package U2;

public abstract class C_2 {
    public static final B_2 b = new B_2();
}
