/*
 * Holds one shared EmptyMarker, created once when the class initializes.
 */
package constants;

import markers.EmptyMarker;

public abstract class EmptyValues {

    public static final EmptyMarker DEFAULT_VALUE = new EmptyMarker();
}
