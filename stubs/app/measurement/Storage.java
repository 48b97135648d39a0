// Stand-in for the analytics SDK's store: app records by app id.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class Storage {
    public final Map<String, AppRecord> apps = new HashMap<>();

    public AppRecord loadApp(String appId) {
        return apps.get(appId);
    }
}
