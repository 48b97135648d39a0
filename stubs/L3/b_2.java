// Stand-in for the Play tasks factory: only the members this project calls.
package L3;

public abstract class b_2 {
    /** A task already failed with the given error. */
    public static f3.p_2 k(Exception error) {
        f3.p_2 task = new f3.p_2();
        task.failure = error;
        task.done = true;
        return task;
    }

    /** A task already finished with the given result. */
    public static f3.p_2 l(Object result) {
        f3.p_2 task = new f3.p_2();
        task.o(result);
        return task;
    }
}
