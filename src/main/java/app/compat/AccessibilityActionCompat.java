/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an integer id, an
 * optional command callback and an optional arguments class, and builds a fixed set of shared
 * instances in the static initializer. Every constructor funnels into the five-argument one, which
 * creates a platform action from the id and label whenever no action object is supplied, so the
 * action field is never null afterwards. Equality and hashing go only through that wrapped action,
 * while toString combines the id-based name lookup in NodeInfoCompat with the action's label.
 * Actions added in later platform releases are read only when the running SDK is high enough.
 */
package app.compat;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP_COMPAT;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN_COMPAT;
    /**
     * Always holds an AccessibilityNodeInfo.AccessibilityAction after construction; getId and
     * toString cast it to that type, so passing any other object to the full constructor makes
     * those calls throw ClassCastException.
     */
    public final Object action;
    /**
     * The id as passed in; toString uses it for the name lookup, whereas getId reads the id back
     * from the wrapped action.
     */
    public final int actionId;
    /**
     * Command stored as given; every instance built in this class passes null here.
     */
    public final AccessibilityViewCommand resultCallback;
    /**
     * Class naming the arguments the action expects, or null when it takes none; for example, the
     * set-text entry below records SetTextActionArgs.
     */
    public final Class argumentsClass;

    /**
     * Builds a label-less action with no callback and no argument class.
     */
    public AccessibilityActionCompat(int actionId) {
        this(null, actionId, null, null, null);
    }

    public AccessibilityActionCompat(int actionId, Class argumentsClass) {
        this(null, actionId, null, null, argumentsClass);
    }

    /**
     * When action is null a new platform action is made from actionId and label, so the label only
     * matters in that case; a supplied action is kept as is and label is ignored.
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
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) action).getId();
    }

    /**
     * Two wrappers are equal when their wrapped actions are equal by the platform's equals,
     * regardless of callback or argument class; null and any object that is not an
     * AccessibilityActionCompat are unequal.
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

    /**
     * Matches equals by using the wrapped action's hash, or 0 if it were null.
     */
    @Override
    public final int hashCode() {
        Object myAction = this.action;
        return myAction != null ? myAction.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("AccessibilityActionCompat: ");
        String name = NodeInfoCompat.actionName(actionId);
        // The label replaces the name only when the lookup answers ACTION_UNKNOWN and a label
        // exists; an action with an unrecognised id and label "Archive" prints
        // "AccessibilityActionCompat: Archive", and with no label it prints
        // "AccessibilityActionCompat: ACTION_UNKNOWN".
        if (name.equals("ACTION_UNKNOWN")) {
            Object myAction = this.action;
            if (((AccessibilityNodeInfo.AccessibilityAction) myAction).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
            }
        }
        return stringBuilder.append(name).toString();
    }

    static {
        // Shared instances for the classic integer action ids; each passes no label, so the
        // platform action is created from the id alone.
        ACTION_FOCUS = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_FOCUS);
        ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_FOCUS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SELECT);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_SELECTION);
        ACTION_CLICK = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_LONG_CLICK);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
        // Movement, selection and text actions also record an arguments class naming the bundle
        // they expect.
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_NEXT_AT_MOVEMENT_GRANULARITY, MoveAtGranularityArgs.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PREVIOUS_AT_MOVEMENT_GRANULARITY, MoveAtGranularityArgs.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_NEXT_HTML_ELEMENT, MoveHtmlElementArgs.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PREVIOUS_HTML_ELEMENT, MoveHtmlElementArgs.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COPY);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_PASTE);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CUT);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_SELECTION, SetSelectionActionArgs.class);
        ACTION_EXPAND = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_EXPAND);
        ACTION_COLLAPSE = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_COLLAPSE);
        ACTION_DISMISS = new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_DISMISS);
        new AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_SET_TEXT, SetTextActionArgs.class);
        // The SDK level is read once and reused by every version check below.
        int sdkVersion = Build.VERSION.SDK_INT;
        // These entries pass the platform's predefined action constants directly, with an
        // android.R.id resource as actionId, and no version check is made for them.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArgs.class);
        ACTION_SCROLL_UP_COMPAT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN_COMPAT = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        Object pageUp = null;
        // The platform constant is read only when the SDK is new enough; otherwise the variable
        // stays null and the constructor builds a fresh action from the resource id with no label.
        // On Q and later pageUp is the platform's ACTION_PAGE_UP; on P it becomes a new action
        // carrying the page-up resource id.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            pageUp = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
        }
        new AccessibilityActionCompat(pageUp, android.R.id.accessibilityActionPageUp, null, null, null);
        Object pageDown = null;
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            pageDown = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
        }
        new AccessibilityActionCompat(pageDown, android.R.id.accessibilityActionPageDown, null, null, null);
        Object pageLeft = null;
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            pageLeft = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
        }
        new AccessibilityActionCompat(pageLeft, android.R.id.accessibilityActionPageLeft, null, null, null);
        Object pageRight = null;
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            pageRight = AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
        }
        new AccessibilityActionCompat(pageRight, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        // The same gating follows for each later action: set-progress needs N, move-window O, the
        // tooltips P, press-and-hold and IME-enter R, the drag actions S_V2 and text suggestions
        // TIRAMISU.
        Object setProgress = null;
        if (sdkVersion >= Build.VERSION_CODES.N) {
            setProgress = AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
        }
        // Set-progress and move-window keep their argument classes whichever branch produced the
        // action.
        new AccessibilityActionCompat(setProgress, android.R.id.accessibilityActionSetProgress, null, null, SetProgressActionArgs.class);
        Object moveWindow = null;
        if (sdkVersion >= Build.VERSION_CODES.O) {
            moveWindow = AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW;
        }
        new AccessibilityActionCompat(moveWindow, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowActionArgs.class);
        Object showTooltip = null;
        if (sdkVersion >= Build.VERSION_CODES.P) {
            showTooltip = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
        }
        new AccessibilityActionCompat(showTooltip, android.R.id.accessibilityActionShowTooltip, null, null, null);
        Object hideTooltip = null;
        if (sdkVersion >= Build.VERSION_CODES.P) {
            hideTooltip = AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
        }
        new AccessibilityActionCompat(hideTooltip, android.R.id.accessibilityActionHideTooltip, null, null, null);
        Object pressAndHold = null;
        if (sdkVersion >= Build.VERSION_CODES.R) {
            pressAndHold = AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
        }
        new AccessibilityActionCompat(pressAndHold, android.R.id.accessibilityActionPressAndHold, null, null, null);
        Object imeEnter = null;
        if (sdkVersion >= Build.VERSION_CODES.R) {
            imeEnter = AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
        }
        new AccessibilityActionCompat(imeEnter, android.R.id.accessibilityActionImeEnter, null, null, null);
        Object dragStart = null;
        if (sdkVersion >= Build.VERSION_CODES.S_V2) {
            dragStart = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START;
        }
        new AccessibilityActionCompat(dragStart, android.R.id.accessibilityActionDragStart, null, null, null);
        Object dragDrop = null;
        if (sdkVersion >= Build.VERSION_CODES.S_V2) {
            dragDrop = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP;
        }
        new AccessibilityActionCompat(dragDrop, android.R.id.accessibilityActionDragDrop, null, null, null);
        Object dragCancel = null;
        if (sdkVersion >= Build.VERSION_CODES.S_V2) {
            dragCancel = AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL;
        }
        new AccessibilityActionCompat(dragCancel, android.R.id.accessibilityActionDragCancel, null, null, null);
        Object showTextSuggestions = null;
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            showTextSuggestions = AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
        }
        new AccessibilityActionCompat(showTextSuggestions, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        Object scrollInDirection = null;
        // ScrollActions.scrollInDirection() is called only on UPSIDE_DOWN_CAKE and later; below
        // that the fallback action is built as for the other gated entries.
        if (sdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            scrollInDirection = ScrollActions.scrollInDirection();
        }
        new AccessibilityActionCompat(scrollInDirection, android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }
}
