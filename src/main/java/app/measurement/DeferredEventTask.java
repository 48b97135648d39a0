/*
 * Holds the arguments of one event-logging call and, when run, forwards them unchanged to
 * host.logEventInternal, so the call can be queued as a Runnable and performed later.
 */
package app.measurement;

import android.os.Bundle;

public final class DeferredEventTask implements Runnable {
    public final String packageName;
    public final String eventName;
    public final long eventTimestamp;
    /**
     * Only the Bundle reference is kept, so any changes made to that Bundle before run executes
     * are what gets logged.
     */
    public final Bundle eventParams;
    public final boolean dataCollectionEnabled;
    public final boolean isInternal;
    public final boolean isFromRemote;
    public final String failureReason;
    public final AppMeasurementHost host;

    public DeferredEventTask(AppMeasurementHost host, String packageName, String eventName,
                             long eventTimestamp, Bundle eventParams, boolean dataCollectionEnabled,
                             boolean isInternal, boolean isFromRemote) {
        this.packageName = packageName;
        this.eventName = eventName;
        this.eventTimestamp = eventTimestamp;
        this.eventParams = eventParams;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.isInternal = isInternal;
        this.isFromRemote = isFromRemote;
        // No constructor sets a reason, so logEventInternal always receives null as its last
        // argument from this task.
        this.failureReason = null;
        this.host = host;
    }

    @Override
    public final void run() {
        host.logEventInternal(packageName, eventName, eventTimestamp, eventParams, dataCollectionEnabled,
                isInternal, isFromRemote, failureReason);
    }
}
