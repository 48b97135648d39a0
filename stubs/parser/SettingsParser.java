// Stand-in for the crash reporter's settings parser: only the members this project calls.
package parser;

import org.json.JSONObject;

import settings.CachedSettings;

public final class SettingsParser {
    public CachedSettings parse(JSONObject json) {
        return new CachedSettings(json.optLong("expires_at"));
    }
}
