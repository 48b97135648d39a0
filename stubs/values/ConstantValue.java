// Stand-in for a library's shared-value base type: the markers in constants are its instances.
package values;

public abstract class ConstantValue {}
