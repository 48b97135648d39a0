// Stand-in for the app's copy of CoordinatorLayout: the real one plus its last insets in M and their top flag in N.
package E;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public R.t0_2 M;
    public boolean N;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
