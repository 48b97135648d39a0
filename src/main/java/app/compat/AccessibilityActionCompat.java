package app.compat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * Wraps a platform AccessibilityAction with its id, optional callback and expected arguments
 * class. Equality and hash use only the wrapped action.
 */
public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_ONE;
    public static final AccessibilityActionCompat ACTION_TWO;
    public static final AccessibilityActionCompat ACTION_SIXTEEN;
    public static final AccessibilityActionCompat ACTION_4096;
    public static final AccessibilityActionCompat ACTION_8192;
    public static final AccessibilityActionCompat ACTION_262144;
    public static final AccessibilityActionCompat ACTION_524288;
    public static final AccessibilityActionCompat ACTION_1048576;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP_COMPAT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN_COMPAT;
    public final Object action;
    public final int actionId;
    public final AccessibilityViewCommand resultCallback;
    public final Class argumentsClass;

    public AccessibilityActionCompat(int actionId) {
        this(null, actionId, null, null, null);
    }

    public AccessibilityActionCompat(int actionId, Class argumentsClass) {
        this(null, actionId, null, null, argumentsClass);
    }

    /**
     * A null action is replaced by a new platform action built from actionId and label, so action
     * is set after every constructor.
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, AccessibilityViewCommand command, Class argumentsClass) {
        this.actionId = actionId;
        this.resultCallback = command;
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.action = action;
        }
        this.argumentsClass = argumentsClass;
    }

    /**
     * Reads the id from the wrapped platform action, not from the actionId field.
     */
    public final int getId2() {
        return ((AccessibilityNodeInfo.AccessibilityAction) action).getId();
    }

    /**
     * Two wrappers are equal when their wrapped actions are equal; id, callback and argumentsClass
     * are ignored.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) other).action;
        Object myAction = this.action;
        if (myAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!myAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object myAction = this.action;
        return myAction != null ? myAction.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AccessibilityActionCompat: ");
        // When the id has no known name, the action's label is used if it has one. Otherwise the
        // text stays "ACTION_UNKNOWN".
        String str = NodeInfoCompat.actionName(actionId);
        if (str.equals("ACTION_UNKNOWN")) {
            Object myAction = this.action;
            if (((AccessibilityNodeInfo.AccessibilityAction) myAction).getLabel() != null) {
                str = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
            }
        }
        return stringBuilder.append(str).toString();
    }

    static {
        // Creates one wrapper per standard action id, from 1 up to 2097152 in powers of two. Only
        // the wrappers assigned to fields stay reachable afterwards.
        ACTION_ONE = new AccessibilityActionCompat(1);
        ACTION_TWO = new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_SIXTEEN = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        // Actions that take arguments record which arguments class to expect.
        new AccessibilityActionCompat(256, MoveAtGranularityArgs.class);
        new AccessibilityActionCompat(512, MoveAtGranularityArgs.class);
        new AccessibilityActionCompat(1024, MoveHtmlElementArgs.class);
        new AccessibilityActionCompat(2048, MoveHtmlElementArgs.class);
        ACTION_4096 = new AccessibilityActionCompat(4096);
        ACTION_8192 = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, SetSelectionActionArgs.class);
        ACTION_262144 = new AccessibilityActionCompat(262144);
        ACTION_524288 = new AccessibilityActionCompat(524288);
        ACTION_1048576 = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, SetTextActionArgs.class);
        // The SDK level is read once for all the version checks below.
        int sdkVersion = Build.VERSION.SDK_INT;
        // From here on, wrappers reuse the platform's own action instances and take their ids from
        // android.R.id.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArgs.class);
        ACTION_SCROLL_UP_COMPAT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN_COMPAT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        Object obj = null;
        // Below API 29 the page actions get null, so the constructor builds a plain action with
        // the same id.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            obj = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
        }
        new AccessibilityActionCompat(obj, android.R.id.accessibilityActionPageUp, null, null, null);
        Object obj2 = null;
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            obj2 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
        }
        new AccessibilityActionCompat(obj2, android.R.id.accessibilityActionPageDown, null, null, null);
        Object obj3 = null;
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            obj3 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
        }
        new AccessibilityActionCompat(obj3, android.R.id.accessibilityActionPageLeft, null, null, null);
        Object obj4 = null;
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            obj4 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
        }
        new AccessibilityActionCompat(obj4, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        Object obj5 = null;
        if (sdkVersion >= Build.VERSION_CODES.N) {
            obj5 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
        }
        new AccessibilityActionCompat(obj5, android.R.id.accessibilityActionSetProgress, null, null, SetProgressActionArgs.class);
        Object obj6 = null;
        if (sdkVersion >= Build.VERSION_CODES.O) {
            obj6 = AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
        }
        new AccessibilityActionCompat(obj6, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowActionArgs.class);
        Object obj7 = null;
        if (sdkVersion >= Build.VERSION_CODES.P) {
            obj7 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
        }
        new AccessibilityActionCompat(obj7, android.R.id.accessibilityActionShowTooltip, null, null, null);
        Object obj8 = null;
        if (sdkVersion >= Build.VERSION_CODES.P) {
            obj8 = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
        }
        new AccessibilityActionCompat(obj8, android.R.id.accessibilityActionHideTooltip, null, null, null);
        Object obj9 = null;
        if (sdkVersion >= Build.VERSION_CODES.R) {
            obj9 = AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
        }
        new AccessibilityActionCompat(obj9, android.R.id.accessibilityActionPressAndHold, null, null, null);
        Object obj10 = null;
        if (sdkVersion >= Build.VERSION_CODES.R) {
            obj10 = AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
        }
        new AccessibilityActionCompat(obj10, android.R.id.accessibilityActionImeEnter, null, null, null);
        Object obj11 = null;
        if (sdkVersion >= Build.VERSION_CODES.S_V2) {
            obj11 = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
        }
        new AccessibilityActionCompat(obj11, android.R.id.accessibilityActionDragStart, null, null, null);
        Object obj12 = null;
        if (sdkVersion >= Build.VERSION_CODES.S_V2) {
            obj12 = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
        }
        new AccessibilityActionCompat(obj12, android.R.id.accessibilityActionDragDrop, null, null, null);
        Object obj13 = null;
        if (sdkVersion >= Build.VERSION_CODES.S_V2) {
            obj13 = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
        }
        new AccessibilityActionCompat(obj13, android.R.id.accessibilityActionDragCancel, null, null, null);
        Object obj14 = null;
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            obj14 = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
        }
        new AccessibilityActionCompat(obj14, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        Object obj15 = null;
        if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34+ the scroll-in-direction action comes from ScrollActions; below that a
            // plain action is built.
            obj15 = ScrollActions.scrollInDirection();
        }
        new AccessibilityActionCompat(obj15, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }
}
