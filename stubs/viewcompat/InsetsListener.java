// Stand-in for a window-insets listener: returns the insets it did not consume.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    Insets onApplyWindowInsets(View view, Insets insets);
}
