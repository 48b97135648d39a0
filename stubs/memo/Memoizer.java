// Stand-in for the DI library's memoizing provider: creates the value once, then returns the same instance.
package memo;

import inject.InstanceSource;
import inject.Provider;

public final class Memoizer implements Provider {
    private InstanceSource source;
    private Object value;

    private Memoizer(InstanceSource source) {
        this.source = source;
    }

    public static Provider provider(InstanceSource source) {
        return new Memoizer(source);
    }

    @Override
    public synchronized Object get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
