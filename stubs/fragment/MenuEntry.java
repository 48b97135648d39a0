// Stand-in for a toolbar menu provider backed by a fragment manager.
package fragment;

public class MenuEntry {
    public FragmentRegistry manager;
}
