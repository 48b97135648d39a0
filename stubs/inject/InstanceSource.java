// Stand-in for the DI library's provider interface: get() hands out an instance.
package inject;

public interface InstanceSource {
    Object get();
}
