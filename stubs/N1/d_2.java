// Stand-in for the transport priority: only a type here.
package N1;

public enum d_2 {
    DEFAULT
}
