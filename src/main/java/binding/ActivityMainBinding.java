package binding;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/** The views of activity_main: the app bar's holder, the drawer and its navigation view. */
public final class ActivityMainBinding {
    public final Object appBar;
    public final DrawerLayout drawer;
    public final NavigationView navigation;

    /**
     * root and drawer are separate arguments, and only drawer is kept. appBar stays untyped for
     * callers to cast.
     */
    public ActivityMainBinding(DrawerLayout root, Object appBar, DrawerLayout drawer, NavigationView navigation) {
        this.appBar = appBar;
        this.drawer = drawer;
        this.navigation = navigation;
    }
}
