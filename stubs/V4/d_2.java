// Stand-in for an in-app messaging value pairing a name with a part.
package V4;

public class d_2 {
    public final String a;
    public final b5.a_2 b;

    public d_2(String a, b5.a_2 b) {
        this.a = a;
        this.b = b;
    }
}
