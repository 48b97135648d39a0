// Stand-in for Material's view helpers: only the members this project calls.
package app.util;

import android.widget.AutoCompleteTextView;

public abstract class ViewHelpers {
    /** A field is editable when it takes key input. */
    public static boolean isEditable(AutoCompleteTextView view) {
        return view.getKeyListener() != null;
    }
}
