// Stand-in for an obfuscated Snackbar helper: hands on to Material's Snackbar.
package notices;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class Notice {
    public final Snackbar snackbar;

    private Notice(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** The context is not needed by this Material version; the view must sit in a window. */
    public static Notice make(Context context, View view, CharSequence text) {
        return new Notice(Snackbar.make(view, text, Snackbar.LENGTH_LONG));
    }

    public void show() {
        snackbar.show();
    }
}
