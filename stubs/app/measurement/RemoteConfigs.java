// Stand-in for the analytics SDK's remote config cache: configs and host prefixes by app id.
package app.measurement;

import com.google.android.gms.internal.measurement.Z0_2;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigs {
    public final Map<String, Z0_2> configs = new HashMap<>();
    public final Map<String, String> hostPrefixes = new HashMap<>();

    public Z0_2 getConfig(String appId) {
        return configs.get(appId);
    }

    public String getHostPrefix(String appId) {
        return hostPrefixes.get(appId);
    }
}
