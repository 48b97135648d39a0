// Stand-in for a consent SDK part built from its two dependencies.
package U2;

public class n_2 {
    public final S_2 a;
    public final B_2 b;

    public n_2(S_2 a, B_2 b) {
        this.a = a;
        this.b = b;
    }
}
