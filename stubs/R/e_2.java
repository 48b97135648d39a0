// Stand-in for AndroidX core's content-info role: only a type here.
package R;

public interface e_2 {}
