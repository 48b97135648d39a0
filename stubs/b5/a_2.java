// Stand-in for an in-app messaging part: only a type here.
package b5;

public abstract class a_2 {}
