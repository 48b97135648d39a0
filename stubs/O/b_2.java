// Stand-in for a library callback role: only a type here.
package O;

public interface b_2 {}
