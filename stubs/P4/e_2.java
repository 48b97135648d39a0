// Stand-in for the in-app messaging display's timer provider: a new timer on every get.
package P4;

public final class e_2 implements Y5.a_2 {
    public Object get() {
        return new m_2();
    }
}
