// Stand-in for an in-app messaging module: only a type here.
package A4;

public abstract class c_2 {}
