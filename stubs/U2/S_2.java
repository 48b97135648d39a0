// Stand-in for a consent SDK internal role: only a type here.
package U2;

public interface S_2 {}
