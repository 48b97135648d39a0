// Stand-in for the cascading menu's delayed hover action: closes the menu shown after the hovered one and opens the item's submenu.
package measurement;

import android.view.Menu;

import menu.MenuEntryItem;
import menu.MenuModel;
import menu.PopupInfo;

public final class DeferredTask implements Runnable {
    public final Object owner;
    public final PopupInfo next;
    public final MenuEntryItem item;
    public final MenuModel menu;
    public final int kind;

    public DeferredTask(Object owner, PopupInfo next, MenuEntryItem item, MenuModel menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, Menu.FLAG_PERFORM_NO_CLOSE);
        }
    }
}
