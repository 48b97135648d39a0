// Stand-in for the analytics SDK's registry base: an initializable component.
package app.measurement;

public abstract class BaseRegistry extends InitializableComponent {
    public BaseRegistry(RegistryOwner registryOwner) {
        super(registryOwner);
    }
}
