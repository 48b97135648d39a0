// Stand-in for AndroidX core's per-view registry: only the members this project uses.
package app.view;

import java.util.WeakHashMap;

public abstract class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
