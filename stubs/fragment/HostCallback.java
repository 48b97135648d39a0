// Stand-in for the fragment host: the fragment manager it drives.
package fragment;

public class HostCallback {
    public FragmentRegistry fragmentManager;
}
