// Thin class over the real action menu view with the listeners this project reads (c0 item clicks, U menu callback).
package widget;

import android.content.Context;

import menu.MenuCallback;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public MenuItemClickListener c0;
    public MenuCallback U;

    public ActionMenuView(Context context) {
        super(context);
    }
}
