// Stand-in for the analytics SDK's component base: the owning registry and the services and logger it holds.
package app.measurement;

public class BaseComponent extends component.HostComponent implements measurement.LoggingService {
    public final RegistryOwner registry;

    public BaseComponent(RegistryOwner registry) {
        super(registry);
        this.registry = registry;
    }

    public RemoteConfigs remoteConfigs() {
        return registry.remoteConfigs;
    }

    public Storage storage() {
        return registry.storage;
    }

    public MeasurementUtils utils() {
        return registry.utils;
    }

    @Override
    public measurement.Logger zzj() {
        return registry.logger;
    }
}
