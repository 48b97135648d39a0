// Stand-in for a generated factory: 2 builds the connectivity over its source, else the client store.
package core;

import di.InstanceFactory;
import inject.InstanceSource;

public final class CacheFactory implements InstanceFactory {
    public final InstanceSource source;
    public final int variant;

    public CacheFactory(InstanceSource source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    public Object get() {
        return variant == 2 ? new Connectivity(source.get()) : new ClientStore(source.get());
    }
}
