// Stand-in for a no-argument function: a returns its value.
package k6;

public interface a_2 {
    Object a();
}
