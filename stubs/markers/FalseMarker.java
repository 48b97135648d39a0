// Stand-in for a library's shared false marker value.
package markers;

public final class FalseMarker extends values.ConstantValue {}
