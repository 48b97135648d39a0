// Stand-in for AndroidX core's window insets: hands on to the real insets.
package R;

import androidx.core.view.WindowInsetsCompat;

public class t0_2 {
    public final r0_2 a;

    public t0_2(WindowInsetsCompat insets) {
        this.a = new r0_2(insets);
    }

    /** The top system window inset. */
    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }
}
