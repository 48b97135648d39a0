// Stand-in for a component provider: get returns the component.
package a5;

public interface b_2 {
    Object get();
}
