// Thin class over the real Material snackbar: layout is its view, show() shows it.
package snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

public final class BarNotice {
    public final Snackbar snackbar;
    public final ViewGroup layout;
    public boolean hasAction;

    private BarNotice(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.layout = (ViewGroup) snackbar.getView();
    }

    /** A long snackbar with the text, shown from the view's window; context may be null. */
    public static BarNotice make(Context context, View view, CharSequence text) {
        return new BarNotice(Snackbar.make(view, text, Snackbar.LENGTH_LONG));
    }

    public void show() {
        snackbar.show();
    }
}
