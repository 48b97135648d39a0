// Stand-in for AndroidX core's view helper: only the members this project uses.
package R;

import java.util.WeakHashMap;

public abstract class P_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
