// Stand-in for the generated factory of module-held values: 1 the application module's application, 2 and 4 the settings module's values.
package memo;

import config.SettingsModule;
import di.InstanceFactory;
import libversion.ProxyHolder;

public final class ValueFactory implements InstanceFactory {
    public final Object module;
    public final int variant;

    public ValueFactory(Object module, int variant) {
        this.module = module;
        this.variant = variant;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 1:
                return ((ProxyHolder) module).delegate;
            case 2:
                return ((SettingsModule) module).httpClient;
            default:
                return ((SettingsModule) module).dispatcherConfig;
        }
    }
}
