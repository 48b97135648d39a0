// Stand-in for the executor module of the DI graph: the executors ExecutorProvider hands out.
package executors;

public class ExecutorModule extends ExecutorsModule {
}
