// Stand-in for a consent SDK part built from a holder.
package U2;

public class d_2 {
    public final c_2 a;

    public d_2(c_2 a) {
        this.a = a;
    }
}
