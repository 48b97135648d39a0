// Stand-in for the library's task completion callback: records when the usage report went out.
package callback;

import app.measurement.UsageReporter;

public final class TaskCallback implements Runnable {
    public final int kind;
    public UsageReporter owner;
    public long startTime;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.lastReportTime.set(startTime);
    }
}
