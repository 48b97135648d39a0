// Stand-in for a menu item as the hover listener names it.
package menu;

import android.view.MenuItem;

public interface MenuEntryItem extends MenuItem {
}
