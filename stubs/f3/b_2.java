// Stand-in for the Play tasks continuation role: only a type here.
package f3;

public interface b_2 {}
