// Stand-in for the obfuscated AlertDialog parameters: what DialogBuilder puts in the dialog.
package compat;

import android.view.View;

public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
}
