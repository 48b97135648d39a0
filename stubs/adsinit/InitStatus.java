// Stand-in for the ads SDK's initialisation status (no ad server here): no adapters.
package adsinit;

import java.util.Collections;
import java.util.Map;

public class InitStatus {

    public Map getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
