// Stand-in for something switched on or off.
package tasks;

public interface ToggleTarget {
    void apply(boolean on, boolean animate);
}
