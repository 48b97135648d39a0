// Stand-in for an in-app messaging display part passed to the display: only a type here.
package P4;

public abstract class f_2 {}
