// Stand-in for the DI library's provider type that the bindings hand out.
package inject;

public interface Provider extends InstanceSource {
}
