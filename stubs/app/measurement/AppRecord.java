// Stand-in for the analytics SDK's app record: app id and identifier.
package app.measurement;

public final class AppRecord {
    public final String appId;
    public final String identifier;

    public AppRecord(String appId, String identifier) {
        this.appId = appId;
        this.identifier = identifier;
    }

    public String getAppId() {
        return appId;
    }

    public String getIdentifier() {
        return identifier;
    }
}
