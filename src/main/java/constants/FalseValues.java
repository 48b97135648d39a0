/*
 * Holds one shared FalseMarker, created once when the class initializes.
 */
package constants;

import markers.FalseMarker;

public abstract class FalseValues {

    public static final FalseMarker DEFAULT_VALUE = new FalseMarker();
}
