// Stand-in for the analytics SDK's event host: the host's work is outside this project, so it is abstract.
package app.measurement;

import android.os.Bundle;

public abstract class AppMeasurementHost extends InitializableComponent2 {
    public AppMeasurementHost(MeasurementContext context) {
        super(context);
    }

    public abstract void setEventAction(EventAction eventAction);

    public abstract void processEventAction(EventAction eventAction, long timestamp, boolean deferred, boolean flag);

    public static void processEventAction(AppMeasurementHost host, EventAction eventAction, long timestamp, boolean deferred, boolean flag) {
        host.processEventAction(eventAction, timestamp, deferred, flag);
    }

    public abstract void logEventInternal(String packageName, String eventName, long timestamp, Bundle params,
                                          boolean dataCollectionEnabled, boolean isInternal, boolean isFromRemote, String failureReason);
}
