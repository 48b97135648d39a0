/*
 * Holds one shared NullMarker, created once when the class initializes.
 */
package constants;

import markers.NullMarker;

public abstract class NullValues {

    public static final NullMarker DEFAULT_VALUE = new NullMarker();
}
