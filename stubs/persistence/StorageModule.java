// Stand-in for the storage module of the DI graph: the databases it provides, by index.
package persistence;

public class StorageModule {
    public final Object[] databases = new Object[3];
}
