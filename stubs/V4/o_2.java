// Stand-in for the in-app messaging display callbacks: only the members this project calls.
package V4;

public abstract class o_2 implements L4.t_2 {
    /** Reports that the message was dismissed for the given reason. */
    public abstract void f(L4.r_2 reason);

    /** Reports that the message was seen. */
    public abstract void b();
}
