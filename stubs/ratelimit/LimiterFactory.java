// Stand-in for the generated factory of a limiter: a new one per call.
package ratelimit;

import core.Limiter;
import di.InstanceFactory;

public enum LimiterFactory implements InstanceFactory {
    INSTANCE;

    @Override
    public Object get() {
        return new Limiter();
    }
}
