// Stand-in for a reactive library's disposable: only a type here.
package E5;

public interface b_2 {}
