// Stand-in for a library flag holder: not a compile-time constant, so reading it initializes the class.
package markers;

public abstract class Flags {
    public static int FLAG;
}
