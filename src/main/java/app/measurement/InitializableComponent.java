/*
 * One-time setup tracked in the shared registry: constructing counts a component, initialize runs
 * onInitialize once and counts it, and checkInitialized throws before that has happened.
 */
package app.measurement;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(RegistryOwner registryOwner) {
        super(registryOwner);
        this.registry.componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean onInitialize();

    public final void initialize() {
        if (!this.initialized) {
            // The boolean result is ignored; if onInitialize throws, neither the count nor the
            // flag changes, so initialize can be called again.
            onInitialize();
            this.registry.initializedCount++;
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }
}
