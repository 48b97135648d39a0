// Stand-in for the analytics SDK's config store: per-app overrides, else the flag's default.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class ConfigStore {
    /** Values keyed by app id, ':' and flag name. */
    public final Map<String, Object> overrides = new HashMap<>();

    private Object get(String appId, Constants.Flag flag) {
        return flag.get(overrides.get(appId + ":" + flag.name));
    }

    public boolean getBoolean(String appId, Constants.Flag flag) {
        return (Boolean) get(appId, flag);
    }

    public int getInt(String appId, Constants.Flag flag) {
        return (Integer) get(appId, flag);
    }

    public long getLong(String appId, Constants.Flag flag) {
        return (Long) get(appId, flag);
    }

    public double getDouble(String appId, Constants.Flag flag) {
        return (Double) get(appId, flag);
    }

    public String getString(String appId, Constants.Flag flag) {
        return (String) get(appId, flag);
    }
}
