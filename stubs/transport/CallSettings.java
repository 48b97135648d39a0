// Stand-in for the RPC call options: immutable, withOption returns a copy with the option set.
package transport;

import java.util.HashMap;
import java.util.Map;

public final class CallSettings {
    public static final CallSettings DEFAULT = new CallSettings(new HashMap<>());
    public final Map<Object, Object> options;

    private CallSettings(Map<Object, Object> options) {
        this.options = options;
    }

    public CallSettings withOption(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(options);
        copy.put(key, value);
        return new CallSettings(copy);
    }
}
