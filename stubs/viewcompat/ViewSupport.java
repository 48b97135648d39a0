// Stand-in for the view-compat helper: its table of running view animators.
package viewcompat;

import java.util.WeakHashMap;

public class ViewSupport {
    public static final WeakHashMap animators = new WeakHashMap();
}
