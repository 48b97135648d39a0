/*
 * Runs one action for a dialog button click, chosen by the mode fixed when the listener is built:
 * modes 0, 1 and 2 go to the private handlers, mode 3 cancels the dialog, and any other mode does
 * nothing.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor and read on every click to pick the switch branch.
     */
    public final int mode;

    public DialogClickListener(int mode) {
        this.mode = mode;
    }

    private final void confirmDialog(DialogInterface dialog, int which) {
    }

    private final void dismissDialog(DialogInterface dialog, int which) {
    }

    private final void retryAction(DialogInterface dialog, int which) {
    }

    private final void ignoreAction(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.mode) {
            case 0:
                this.retryAction(dialog, which);
                break;
            case 1:
                this.ignoreAction(dialog, which);
                break;
            case 2:
                this.confirmDialog(dialog, which);
                break;
            case 3:
                // Cancelling, unlike a plain dismiss, also runs any cancel listener set on the
                // dialog.
                dialog.cancel();
                break;
            default:
                return;
        }
    }
}
