// Stand-in for a generated factory: 2 the task queue, 3 a stream, 4 the storage over its dependency; the two-source form the cache store.
package core;

import di.InstanceFactory;
import inject.InstanceSource;
import storage.Storage;
import stream.SharedStream;

public final class ClientFactory implements InstanceFactory {
    public final InstanceSource first;
    public final InstanceSource second;
    public final int variant;

    public ClientFactory(Object module, InstanceSource dependency, int variant) {
        this.first = dependency;
        this.second = null;
        this.variant = variant;
    }

    public ClientFactory(InstanceSource database, InstanceSource config) {
        this.first = database;
        this.second = config;
        this.variant = 0;
    }

    @Override
    public Object get() {
        switch (variant) {
            case 2:
                return new TaskQueue(first.get());
            case 3:
                return new SharedStream(first.get());
            case 4:
                return new Storage(first.get());
            default:
                return new CacheStore(first.get(), second.get());
        }
    }
}
