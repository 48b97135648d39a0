// Stand-in for the generated factory of the storage module's databases, picked by variant.
package modules;

import di.InstanceFactory;
import inject.InstanceSource;
import persistence.StorageModule;

public final class DatabaseModule implements InstanceFactory {
    public final StorageModule module;
    public final int variant;

    public DatabaseModule(StorageModule module, InstanceSource application, int variant) {
        this.module = module;
        this.variant = variant;
    }

    @Override
    public Object get() {
        return module.databases[variant];
    }
}
