/*
 * Keeps one RegistryEntry per Integer key and creates each entry the first time its key is
 * requested.
 */
package app.measurement;

import collection.KeyValueMap;

import java.util.HashSet;

public final class EntryRegistry extends BaseRegistry {
    public String appId;
    public Long endTime;
    public HashSet pendingKeys;
    public KeyValueMap entriesByKey;
    public Long startTime;

    public EntryRegistry(RegistryOwner registryOwner) {
        super(registryOwner);
    }

    /**
     * entriesByKey must be set before the first call. A new entry is built with the appId current
     * at that moment, and a repeated key returns the entry already stored for it.
     */
    public final RegistryEntry getOrCreateEntry(Integer key) {
        if (entriesByKey.containsKey(key)) {
            return (RegistryEntry) entriesByKey.get(key);
        }
        RegistryEntry entry = new RegistryEntry(this, appId);
        entriesByKey.put(key, entry);
        return entry;
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
