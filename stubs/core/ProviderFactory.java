// Stand-in for a generated factory over three providers: 1 builds the schedule manager, else the session store.
package core;

import di.InstanceFactory;
import inject.InstanceSource;

public final class ProviderFactory implements InstanceFactory {
    public final InstanceSource first;
    public final InstanceSource second;
    public final InstanceSource third;
    public final int variant;

    public ProviderFactory(InstanceSource first, InstanceSource second, InstanceSource third, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.variant = variant;
    }

    @Override
    public Object get() {
        if (variant == 1) {
            return new ScheduleManager(first.get(), second.get(), third.get());
        }
        return new SessionStore(first.get(), second.get(), third.get());
    }
}
