/*
 * Shared checked-change listener whose type selects what the target is and how it reacts to the
 * watched checkbox.
 */
package app.listeners;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import org.norritro.noip.ui.adddomains.AddDomainFragment;

public final class CheckboxListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckboxListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Type 0: the target is a dependent CheckBox that is enabled only while the watched box is
        // checked; unchecking also clears it, so it never stays checked while disabled.
        switch (type) {
            case 0:
                CheckBox checkBox = (CheckBox) target;
                if (isChecked) {
                    checkBox.setEnabled(true);
                } else {
                    checkBox.setEnabled(false);
                    checkBox.setChecked(false);
                }
                break;
            default:
                // Any other type: the target must be an AddDomainFragment; checking enables its IP
                // input and moves focus there, and unchecking disables it without clearing its
                // text.
                AddDomainFragment addDomainFragment = (AddDomainFragment) target;
                if (isChecked) {
                    addDomainFragment.binding.ipInput.setEnabled(true);
                    addDomainFragment.binding.ipInput.requestFocus();
                } else {
                    addDomainFragment.binding.ipInput.setEnabled(false);
                }
                break;
        }
    }
}
