// Stand-in for the Play tasks task type: only the members this project calls.
package f3;

public abstract class i_2 {
    /** Whether the task finished without failure or cancellation. */
    public abstract boolean h();

    /** The failure the task finished with, or null. */
    public abstract Exception e();

    /** The result of a successful task. */
    public abstract Object f();

    /** Whether the task has finished. */
    public abstract boolean g();
}
