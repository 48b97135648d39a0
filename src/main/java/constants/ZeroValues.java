/*
 * Holds one shared ZeroMarker, created once when the class initializes.
 */
package constants;

import markers.ZeroMarker;

public abstract class ZeroValues {

    public static final ZeroMarker DEFAULT_VALUE = new ZeroMarker();
}
