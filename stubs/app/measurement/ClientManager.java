// Stand-in for the analytics SDK's service client: runs tasks once the service is bound, queues them before.
package app.measurement;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class ClientManager extends InitializableComponent2 {
    /** The bound service, or null before binding. */
    public MeasurementServiceApi service;
    /** The thread client calls are bound to, or null for any. */
    public Thread worker;
    public final List<Runnable> pending = new ArrayList<>();
    /** Elapsed-realtime milliseconds of the last service call, from which the idle time counts. */
    public long lastActivityMillis;

    public ClientManager(MeasurementContext context) {
        super(context);
    }

    @Override
    public boolean doInitialize() {
        return false;
    }

    public void verifyThread() {
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected on the client's worker thread");
        }
    }

    public void verifyReady() {
        checkInitialized();
    }

    /** App metadata for a service call, from the context's app record. */
    public ConditionalUserProperty buildProperty(boolean active) {
        AppRecord app = ((MeasurementContext) context).appInfo();
        return new ConditionalUserProperty(app.getAppId(), app.getIdentifier(), null, 0L, null, 0L, 0L, null, active, false,
                null, 0L, 0, false, false, null, null, 0L, null, null, null, null, false, 0L, 0, null, 0, 0L, null, null, 0L, 0);
    }

    public void enqueue(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            pending.add(task);
        }
    }

    /** Each parcel kind goes to the service call that takes it, with the app metadata. */
    public void send(MeasurementServiceApi service, UserAttributeParcel attribute, ConditionalUserProperty property) {
        service.setConditionalUserProperty(attribute, property);
    }

    public void send(MeasurementServiceApi service, RawEvent event, ConditionalUserProperty property) {
        service.logEventRaw(event, property);
    }

    public void send(MeasurementServiceApi service, ConditionalProperty conditionalProperty, ConditionalUserProperty property) {
        service.clearConditionalUserProperty(conditionalProperty, property);
    }

    public void resetIdleTimer() {
        lastActivityMillis = SystemClock.elapsedRealtime();
    }
}
