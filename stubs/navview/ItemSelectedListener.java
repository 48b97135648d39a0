// The navigation drawer's item listener under the name the code uses: hands the real call on.
package navview;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

public interface ItemSelectedListener extends NavigationView.OnNavigationItemSelectedListener {
    boolean onMenuItemSelected(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return onMenuItemSelected(item);
    }
}
