// Stand-in for the analytics SDK's utilities: only the debug-target check this project calls.
package app.measurement;

public final class MeasurementUtils {
    /** App id or identifier marked for debugging; null when none is. */
    public String debugTarget;

    public boolean isDebugTarget(String appId, String identifier) {
        return debugTarget != null && (debugTarget.equals(appId) || debugTarget.equals(identifier));
    }
}
