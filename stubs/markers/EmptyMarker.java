// Stand-in for a library's shared empty marker value.
package markers;

public final class EmptyMarker extends values.ConstantValue {}
