/*
 * Checks how AccessibilityActionCompat names its actions, and that a custom action keeps what it
 * was built with.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityActionCompatTest {

    @Test
    public void standardActionsAreNamedAndCustomOnesUseTheirLabel() {
        assertEquals("AccessibilityActionCompat: ACTION_FOCUS", AccessibilityActionCompat.ACTION_FOCUS.toString());
        // A new instance built over the same framework action with id 0 must equal the ready-made
        // constant.
        assertEquals(new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP, 0, null, null, null),
                AccessibilityActionCompat.ACTION_SCROLL_UP_COMPAT);

        // With no framework action passed, the id, label and arguments class given here must come
        // back unchanged, and toString uses the label.
        AccessibilityActionCompat zoom = new AccessibilityActionCompat(null, 0x7f0a0001, "Zoom", null, SetTextActionArgs.class);
        assertEquals(0x7f0a0001, zoom.getId());
        assertEquals("AccessibilityActionCompat: Zoom", zoom.toString());
        assertEquals(SetTextActionArgs.class, zoom.argumentsClass);
    }
}
