// Stand-in for the module holding the three executors ExecutorProvider hands out.
package executors;

public class ExecutorsModule {
    public Object backgroundExecutor;
    public Object blockingExecutor;
    public Object lightweightExecutor;
}
