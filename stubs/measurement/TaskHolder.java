// Stand-in for a holder of a task's payload.
package measurement;

public class TaskHolder {
    public final Object payload;

    public TaskHolder(Object payload) {
        this.payload = payload;
    }
}
