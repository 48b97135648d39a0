// Stand-in for Material's dropdown menu state: only the members this project uses.
package app.dropdown;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class DropdownMenuState {
    public AutoCompleteTextView autoCompleteTextView;
    public View endIconView;
}
