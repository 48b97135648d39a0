// Stand-in for an encoded transport payload: encoding a and bytes b.
package Q1;

public class n_2 {
    public final N1.c_2 a;
    public final byte[] b;

    public n_2(N1.c_2 encoding, byte[] bytes) {
        this.a = encoding;
        this.b = bytes;
    }
}
