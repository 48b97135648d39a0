// Stand-in for the obfuscated AlertDialog parameters: what DialogBuilder puts in the dialog.
package compat;

import android.content.Context;
import android.view.View;

public final class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
    public Context context;
    public int iconId;
    public boolean cancelable = true;
}
