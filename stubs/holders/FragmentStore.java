// Stand-in for the fragment manager's store: the active fragments by their id.
package holders;

import java.util.HashMap;
import java.util.Map;

import fragment.Page;

public class FragmentStore {
    public final Map<String, Page> active = new HashMap<>();

    /** The active fragment with this id, or null. */
    public Page findActive(String id) {
        return active.get(id);
    }
}
