// Stand-in for the in-app messaging headless client type: only a type here.
package L4;

public abstract class q_2 {}
