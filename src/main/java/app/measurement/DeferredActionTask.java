/*
 * Runnable that applies a stored EventAction to an AppMeasurementHost when it runs. It first sets
 * the action on the host, then passes it to the static processEventAction with the saved timestamp
 * and flag. A mode of 0 passes false as the fourth argument; any other mode passes true.
 */
package app.measurement;

public final class DeferredActionTask implements Runnable {
    public final int mode;
    public final EventAction eventAction;
    public final long timestamp;
    public final boolean flag;
    public final AppMeasurementHost host;

    public DeferredActionTask(AppMeasurementHost host, EventAction eventAction, long timestamp, boolean flag, int mode) {
        this.mode = mode;
        this.eventAction = eventAction;
        this.timestamp = timestamp;
        this.flag = flag;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                host.setEventAction(eventAction);
                AppMeasurementHost.processEventAction(host, eventAction, timestamp, false, flag);
                return;
            default:
                host.setEventAction(eventAction);
                AppMeasurementHost.processEventAction(host, eventAction, timestamp, true, flag);
        }
    }
}
