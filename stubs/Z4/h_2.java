// Stand-in for an in-app message: only a type here.
package Z4;

public class h_2 {}
