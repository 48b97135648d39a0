// Stand-in for the in-app messaging display callbacks type: only a type here.
package L4;

public interface t_2 {}
