// Stand-in for AndroidX core's window insets implementation: hands on to the real insets.
package R;

import androidx.core.view.WindowInsetsCompat;

public class r0_2 {
    final WindowInsetsCompat insets;

    public r0_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** Whether the insets were consumed. */
    public boolean m() {
        return insets.isConsumed();
    }
}
