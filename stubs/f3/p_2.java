// Stand-in for the Play tasks task implementation: only the members this project uses.
package f3;

public class p_2 extends i_2 {
    /** Cancelled. */
    public boolean d;
    public boolean done;
    public Exception failure;
    public Object result;

    public boolean h() {
        return done && !d && failure == null;
    }

    public Exception e() {
        return failure;
    }

    public Object f() {
        return result;
    }

    public boolean g() {
        return done;
    }

    /** Finishes the task with the given result unless it has already finished. */
    public void o(Object value) {
        if (!done) {
            result = value;
            done = true;
        }
    }
}
