/*
 * Holds an upload name and UploadType with a params map and optional G1_2 data, all kept exactly
 * as passed, without copying.
 */
package app.measurement;

import java.util.Collections;
import java.util.Map;

public final class ServiceConfig {
    public final String name;
    public final UploadType type;
    public final Map params;
    public final com.google.android.gms.internal.measurement.G1_2 data;

    /**
     * Defaults to an immutable empty map and null data.
     */
    public ServiceConfig(String name, UploadType type) {
        this(name, Collections.emptyMap(), type, null);
    }

    public ServiceConfig(String name, Map params, UploadType type, com.google.android.gms.internal.measurement.G1_2 data) {
        this.name = name;
        this.params = params;
        this.type = type;
        this.data = data;
    }
}
