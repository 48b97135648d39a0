// Stand-in for an in-app messaging event value: only a type here.
package L4;

public class D_2 {}
