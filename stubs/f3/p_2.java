// Stand-in for the Play tasks task implementation: only the members this project uses.
package f3;

public class p_2 extends i_2 {
    /** Cancelled. */
    public boolean d;
    public boolean done;
    public Exception failure;

    public boolean h() {
        return done && !d && failure == null;
    }

    public Exception e() {
        return failure;
    }
}
