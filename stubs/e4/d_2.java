// Stand-in for the analytics connector: only the members this project calls.
package e4;

public interface d_2 {
    /** Registers the listener for an origin and returns its handle. */
    a_2 c(String origin, b_2 listener);
}
