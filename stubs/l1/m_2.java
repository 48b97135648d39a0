// Stand-in for the obfuscated AlertDialog.Builder: hands on to AndroidX's; A holds an i.b_2.
package l1;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import i.b_2;

public final class m_2 {
    public final Object A = new b_2();
    private final AlertDialog.Builder builder;

    public m_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** Positive button. */
    public m_2 g(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** Negative button. */
    public m_2 f(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** Creates the dialog. */
    public AlertDialog a() {
        b_2 params = (b_2) A;
        return builder.setTitle(params.e).setMessage(params.g).setCancelable(params.l).create();
    }
}
