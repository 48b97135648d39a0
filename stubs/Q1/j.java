// Stand-in for the transport context: backend name a, extras b and priority c.
package Q1;

public class j {
    public String a;
    public byte[] b;
    public N1.d_2 c;
}
