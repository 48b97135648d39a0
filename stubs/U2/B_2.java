// Stand-in for a consent SDK dependency: only a type here.
package U2;

public class B_2 {}
