// Stand-in for the crash reporter's controller: its start time and background worker.
package breadcrumbs;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public final long startTime = System.currentTimeMillis();
    public final Worker backgroundWorker = new Worker();

    public static class Worker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor();
    }
}
