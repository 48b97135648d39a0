// Stand-in for a reactive library's emitter: only a type here.
package M5;

public interface i_2 {}
