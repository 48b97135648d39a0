// Stand-in for the cache store a generated factory builds from a database and a config: only its constructor.
package core;

public class CacheStore {
    public CacheStore(Object database, Object config) {
    }
}
