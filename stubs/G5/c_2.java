// Stand-in for a reactive library's function role: only a type here.
package G5;

public interface c_2 {}
