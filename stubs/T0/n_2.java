// Stand-in for a library callback role: only a type here.
package T0;

public interface n_2 {}
