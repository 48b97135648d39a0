// Stand-in for the analytics connector's listener handle: only a type here.
package e4;

public interface a_2 {}
