// Stand-in for the fragment manager: its fragments, the requests they launched for a result, and its stopped state.
package fragment;

import java.util.ArrayDeque;

import catalog.ParcelableNameCount;
import holders.FragmentStore;

public class FragmentRegistry {
    /** Fragment id and request code of each launch waiting for its result, oldest first. */
    public final ArrayDeque<ParcelableNameCount> launchedRequests = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
    public boolean stopped;

    public void stop() {
        stopped = true;
    }

    /** Whether a fragment claims the selected menu item; the fragments here add no menu items, so none does. */
    public boolean onItemSelected() {
        return false;
    }
}
