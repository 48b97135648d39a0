// Stand-in for the task library's task that its source completes later.
package tasks;

public class PendingTask {
    public volatile boolean isComplete;

    public void complete() {
        isComplete = true;
    }
}
