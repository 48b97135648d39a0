// Stand-in for a library's shared null marker value.
package markers;

public final class NullMarker extends values.ConstantValue {}
