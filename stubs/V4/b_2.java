// Stand-in for the in-app messaging analytics events manager: its connector in a, its listener handle in c.
package V4;

public class b_2 {
    public e4.d_2 a;
    public e4.a_2 c;
}
