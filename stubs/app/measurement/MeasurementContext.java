// Stand-in for the analytics SDK's shared context: config, settings, app record and service client.
package app.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementContext extends RegistryOwner {
    public final AtomicInteger initializedComponentCount = new AtomicInteger();
    public final ConfigStore config = new ConfigStore();
    public final MeasurementSettings settings = new MeasurementSettings();
    public AppRecord app;
    public ClientManager client;

    public AppRecord appInfo() {
        return app;
    }

    public ClientManager clientManager() {
        if (client == null) {
            client = new ClientManager(this);
        }
        return client;
    }
}
