// Stand-in for an in-app messaging display timer callback role: only a type here.
package P4;

public interface l_2 {}
