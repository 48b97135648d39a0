// Stand-in for the generated factory of the API module's clients: 0 preferences, 1 configuration, else alarm manager.
package modules;

import api.ApiModule;
import di.InstanceFactory;

public final class ApiFactory implements InstanceFactory {
    public final ApiModule module;
    public final int variant;

    public ApiFactory(ApiModule module, int variant) {
        this.module = module;
        this.variant = variant;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 0:
                return module.preferencesClient;
            case 1:
                return module.configurationClient;
            default:
                return module.alarmManager;
        }
    }
}
