// Stand-in for the toolbar's presenter of an expanded action view: the item now expanded.
package toolbar;

import androidx.appcompat.view.menu.MenuItemImpl;

public class ExpandedActionViewMenuPresenter {
    public MenuItemImpl mCurrentExpandedItem;
}
