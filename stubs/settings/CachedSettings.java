// Stand-in for the crash reporter's cached settings: only the members this project calls.
package settings;

public final class CachedSettings {
    public final long expiresAtMillis;

    public CachedSettings(long expiresAtMillis) {
        this.expiresAtMillis = expiresAtMillis;
    }
}
