// Stand-in for a library's shared zero marker value.
package markers;

public final class ZeroMarker extends values.ConstantValue {}
