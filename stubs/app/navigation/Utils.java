// Stand-in for an obfuscated navigation helper: hands on to androidx.navigation.Navigation.
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class Utils {
    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
