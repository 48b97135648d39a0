// Stand-in for RecyclerView's layout manager: hands on to the real one.
package E0;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class N_2 extends RecyclerView.LayoutManager {
    /** The laid-out width. */
    public int n;

    public int E() {
        return getPaddingLeft();
    }

    public int F() {
        return getPaddingRight();
    }

    public View u(int index) {
        return getChildAt(index);
    }
}
