// Stand-in for the crash reporter's core: its workers.
package crashcore;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReporterCore {
    public final Workers workers = new Workers();

    public static class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }
}
