// Stand-in for a library callback role: only a type here.
package E1;

public interface j {}
