// Stand-in for the obfuscated AlertDialog.Builder: hands on to AndroidX's.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import compat.DialogParams;
import compat.PopupDialog;

public final class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        params.context = context;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public PopupDialog create() {
        builder.setTitle(params.title).setMessage(params.message).setView(params.view)
                .setIcon(params.iconId).setCancelable(params.cancelable);
        return new PopupDialog(builder.create());
    }
}
