// Stand-in for a consent SDK value: only a type here.
package U2;

public abstract class j {}
