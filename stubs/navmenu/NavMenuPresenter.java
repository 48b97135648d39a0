// Thin class over the real navigation menu presenter with the adapter and menu the code reads.
package navmenu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.internal.NavigationMenuPresenter;

public class NavMenuPresenter extends NavigationMenuPresenter {
    public NavMenuAdapter adapter;
    public MenuBuilder menuBuilder;

    public void updateMenuView() {
        updateMenuView(false);
    }
}
