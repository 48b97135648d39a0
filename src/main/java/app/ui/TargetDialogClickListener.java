/*
 * Handles a dialog click whose target and action depend on kind: kind 0 closes MainActivity along
 * with the activities below it in its task, kind 1 stores the clicked index in a shared
 * AtomicInteger, and any other kind calls b() on an m2.i_2.
 */
package app.ui;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

import org.norritro.noip.MainActivity;

public final class TargetDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public TargetDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                ((MainActivity) target).finishAffinity();
                return;
            }
            // For list dialogs, which is the item position; for buttons, it is a negative BUTTON_
            // constant. Either value is stored as is.
            case 1: {
                ((AtomicInteger) target).set(which);
                break;
            }
            default: {
                ((m2.i_2) target).b();
                break;
            }
        }
    }
}
