// Stand-in for the analytics SDK's data-collection controller: applying the setting is the SDK's work outside this project, so it is abstract.
package measurement;

public abstract class MeasurementController {
    /** The measurement service the controller works on. */
    public Object service;

    public abstract void applyDataCollection();
}
