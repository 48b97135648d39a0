/*
 * Reacts to touch exploration turning on or off by changing whether a dropdown's end icon is
 * exposed to accessibility, but only when the dropdown's text view is present and not editable.
 * Equality and hashing follow the owning DropdownDelegate.
 */
package app.compat;

import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import app.dropdown.DropdownDelegate;
import app.dropdown.DropdownMenuState;
import app.util.ViewHelpers;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final DropdownDelegate owner;

    public TouchExplorationListener(DropdownDelegate dropdownDelegate) {
        this.owner = dropdownDelegate;
    }

    /**
     * Two listeners for the same delegate compare equal, so a fresh instance matches one
     * registered earlier wherever listeners are looked up by equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener touchExplorationListener = (TouchExplorationListener) other;
        return owner.equals(touchExplorationListener.owner);
    }

    @Override
    public final int hashCode() {
        return owner.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownDelegate dropdownDelegate = owner;
        // menuState must be a DropdownMenuState or the cast throws ClassCastException.
        DropdownMenuState dropdownMenuState = (DropdownMenuState) dropdownDelegate.menuState;
        AutoCompleteTextView autoCompleteTextView = dropdownMenuState.autoCompleteTextView;
        if (autoCompleteTextView != null) {
            if (!ViewHelpers.isEditable(autoCompleteTextView)) {
                View endIconView = dropdownMenuState.endIconView;
                // Enabled hides the icon from accessibility and disabled exposes it again; an
                // editable field leaves the icon as it is.
                endIconView.setImportantForAccessibility(enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_NO : View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            }
        }
    }
}
