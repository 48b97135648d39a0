/*
 * Gives components a one-shot initialize step and counts them on the shared MeasurementContext.
 * Construction increments componentCount, and a completed initialize increments
 * initializedComponentCount.
 */
package app.measurement;

public abstract class InitializableComponent2 extends BaseComponent {
    public boolean initialized;

    public InitializableComponent2(MeasurementContext measurementContext) {
        super(measurementContext);
        ((MeasurementContext) this.context).componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true result from doInitialize leaves the component uninitialized, so checkInitialized
        // still throws and initialize may be called again.
        if (!doInitialize()) {
            MeasurementContext measurementContext = (MeasurementContext) context;
            measurementContext.initializedComponentCount.incrementAndGet();
            initialized = true;
        }
    }
}
