// Stand-in for the analytics SDK's component base: the shared context and its settings.
package component;

import app.measurement.MeasurementContext;
import app.measurement.MeasurementSettings;
import app.measurement.RegistryOwner;

public class HostComponent {
    public final RegistryOwner context;

    public HostComponent(RegistryOwner context) {
        this.context = context;
    }

    public MeasurementSettings settings() {
        return ((MeasurementContext) context).settings;
    }
}
