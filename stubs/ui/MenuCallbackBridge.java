// Stand-in for the toolbar action bar: the toolbar wrapper it shows menus in and the window callback it reports to.
package ui;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class MenuCallbackBridge {
    public ToolbarWrapper wrapper;
    public Window.Callback windowCallback;

    public static class ToolbarWrapper {
        public Toolbar toolbar;
    }
}
