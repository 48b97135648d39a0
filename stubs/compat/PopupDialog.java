// Stand-in for the obfuscated AlertDialog: hands on to AndroidX's AlertDialog.
package compat;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class PopupDialog {
    public final AlertDialog dialog;
    public final Controller controller = new Controller();

    public PopupDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** The dialog's buttons exist once it is shown. */
    public void show() {
        dialog.show();
        controller.positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static final class Controller {
        public Button positiveButton;
    }
}
