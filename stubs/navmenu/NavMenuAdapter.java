// Stand-in for the navigation menu adapter: whether updates are suspended, and the checked item.
package navmenu;

import androidx.appcompat.view.menu.MenuItemImpl;

public class NavMenuAdapter {
    public boolean updateSuspended;
    public MenuItemImpl checkedItem;

    public void setCheckedItem(MenuItemImpl item) {
        checkedItem = item;
    }
}
