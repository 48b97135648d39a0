// Stand-in for an entry of the analytics SDK's registry: bound to its registry and app id.
package app.measurement;

public final class RegistryEntry {
    public final EntryRegistry registry;
    public final String appId;

    public RegistryEntry(EntryRegistry registry, String appId) {
        this.registry = registry;
        this.appId = appId;
    }
}
