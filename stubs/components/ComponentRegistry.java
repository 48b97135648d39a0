// Stand-in for the app-services component registry: no components are registered in this build.
package components;

public class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    /** The registered component of that class, or null when it is not present. */
    public Object get(Class type) {
        return null;
    }
}
