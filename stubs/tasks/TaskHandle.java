// Stand-in for the library's task handle: a finished task, so listeners run at once on their executor.
package tasks;

import java.util.concurrent.Executor;

public final class TaskHandle {
    public TaskHandle addListener(Executor executor, Runnable listener) {
        executor.execute(listener);
        return this;
    }
}
