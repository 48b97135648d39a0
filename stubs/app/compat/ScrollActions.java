// Stand-in for AndroidX core's API 34 accessibility helper: only the members this project calls.
package app.compat;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ScrollActions {
    public static Object scrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
