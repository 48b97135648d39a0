package app.ui;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

import org.norritro.noip.MainActivity;

/**
 * `kind` 0 expects a MainActivity, 1 an AtomicInteger, and any other value an m2.i_2.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        switch (kind) {
            // finishAffinity closes this activity and those below it in the same task.
            case 0: {
                ((MainActivity) target).finishAffinity();
                return;
            }
            // Records the index of the clicked item or button.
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
