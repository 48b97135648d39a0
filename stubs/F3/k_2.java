// Stand-in for an obfuscated Snackbar helper: hands on to Material's Snackbar.
package F3;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class k_2 {
    public final Snackbar snackbar;

    private k_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    /** The context is not needed by this Material version; the view must sit in a window. */
    public static k_2 f(Context context, View view, CharSequence text) {
        return new k_2(Snackbar.make(view, text, Snackbar.LENGTH_LONG));
    }

    public void g() {
        snackbar.show();
    }
}
