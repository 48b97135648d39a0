// Stand-in for a menu-item hover listener.
package widget;

import android.view.MenuItem;

import menu.MenuEntryItem;
import menu.MenuModel;

public interface HoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntryItem item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
