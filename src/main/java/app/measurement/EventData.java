/*
 * Immutable record of one named value with its origin, app id and timestamp. Name and appId are
 * passed to D_2.e at construction, while origin and value are stored without any check, null
 * included.
 */
package app.measurement;

public final class EventData {
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    public EventData(String name, String origin, String appId, long timestamp, Object value) {
        com.google.android.gms.common.internal.D_2.e(name);
        com.google.android.gms.common.internal.D_2.e(appId);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}
