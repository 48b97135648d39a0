// Stand-in for the task library's task source: the task it completes.
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();
}
