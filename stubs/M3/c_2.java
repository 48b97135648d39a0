// Stand-in for a DI provider role: only a type here.
package M3;

public interface c_2 {}
