// Stand-in for the app info ServiceProvider builds from the flags: only its constructor.
package core;

import config.FeatureFlags;

public class AppInfo {
    public AppInfo(FeatureFlags flags) {
    }
}
