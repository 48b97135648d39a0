// Stand-in for the Play tasks completion source: A is the task it finishes.
package f3;

public class j {
    public final p_2 A = new p_2();

    /** Finishes the task with a result. */
    public void d(Object result) {
        A.o(result);
    }

    /** Finishes the task with a failure. */
    public void c(Exception error) {
        if (!A.done) {
            A.failure = error;
            A.done = true;
        }
    }
}
