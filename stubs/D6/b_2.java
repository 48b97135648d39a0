// Stand-in for a library helper serving several roles: the object it works on in A.
package D6;

public class b_2 implements e4.b_2 {
    public Object A;

    public b_2(int kind) {
    }

    public b_2(Object a, int kind) {
        this.A = a;
    }
}
