// Stand-in for the analytics SDK's component owner: counters, clock, logger and the shared services.
package app.measurement;

import clock.DeviceClock;

public class RegistryOwner {
    public int componentCount;
    public int initializedCount;
    public final DeviceClock clock = new DeviceClock();
    public final RemoteConfigs remoteConfigs = new RemoteConfigs();
    public final Storage storage = new Storage();
    public final MeasurementUtils utils = new MeasurementUtils();
    public final measurement.Logger logger = new measurement.Logger();

    public DeviceClock getClock() {
        return clock;
    }
}
