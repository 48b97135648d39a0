// Thin class over the real toolbar with the expanded-item presenter the code reads.
package toolbar;

import android.content.Context;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
