// Stand-in for the analytics connector's listener: only a type here.
package e4;

public interface b_2 {}
