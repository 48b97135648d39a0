// Stand-in for the crash reporter's settings cache: only the members this project calls.
package cache;

import org.json.JSONObject;

public interface SettingsCache {
    JSONObject read();
}
