// Stand-in for AndroidX core's node info wrapper: only the members this project calls.
package app.compat;

import android.view.accessibility.AccessibilityNodeInfo;
import java.lang.reflect.Field;

public class NodeInfoCompat {
    public final AccessibilityNodeInfo wrapped;

    public NodeInfoCompat(AccessibilityNodeInfo info, int virtualId) {
        this.wrapped = info;
    }

    /** The platform's ACTION_* constant name for a standard action id, else "ACTION_UNKNOWN". */
    public static String actionName(int id) {
        for (Field f : AccessibilityNodeInfo.class.getFields()) {
            try {
                if (f.getType() == int.class && f.getName().startsWith("ACTION_") && f.getInt(null) == id) return f.getName();
            } catch (IllegalAccessException e) {
            }
        }
        return "ACTION_UNKNOWN";
    }
}
