// Thin class over the real toolbar with the members this project reads (i0 menu host, k0 item listener).
package widget;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuHost i0 = new MenuHost();
    public ToolbarItemListener k0;

    public Toolbar(Context context) {
        super(context);
    }

    public static class MenuHost {
        // The menu providers, in the order they were added.
        public final CopyOnWriteArrayList B = new CopyOnWriteArrayList();
    }
}
