// Stand-in for a fragment-library type named in a toString: only a type here.
package E1;

public abstract class h_2 {}
