// Stand-in for the analytics SDK's service state: the shared context with its data-collection default.
package measurement;

import app.measurement.MeasurementContext;

public class MeasurementService extends MeasurementContext {
    /** Null until a default is set. */
    public Boolean dataCollectionDefault;

    /** Collection follows the default; with none set it is on. */
    public boolean isEnabled() {
        return dataCollectionDefault == null || dataCollectionDefault;
    }

    public static void checkInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Logger not created");
        }
    }
}
