// Stand-in for CoordinatorLayout's layout params: margins plus the behavior in a.
package E;

import android.view.ViewGroup;

public class f_2 extends ViewGroup.MarginLayoutParams {
    public Object a;

    public f_2(int width, int height) {
        super(width, height);
    }
}
