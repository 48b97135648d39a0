// Thin class over the real Navigation helpers, under the name the code uses.
package navutil;

import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

public final class NavigationHelper {
    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }

    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
