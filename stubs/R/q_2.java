// Stand-in for AndroidX core's window-insets listener role: only a type here.
package R;

public interface q_2 {}
