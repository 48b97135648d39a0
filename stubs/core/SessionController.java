// Stand-in for the session controller AppComponentProvider builds: only its constructor.
package core;

import ads.AdUnitId;
import android.app.Application;
import config.FeatureFlags;
import inject.InstanceSource;

public class SessionController {
    public SessionController(InstanceSource dependency, FeatureFlags flags, Application app, AdUnitId adUnitId, DisplayHandler handler) {
    }
}
