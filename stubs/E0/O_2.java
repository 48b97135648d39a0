// Stand-in for RecyclerView's layout params: margins plus the decoration insets in b.
package E0;

import android.graphics.Rect;
import android.view.ViewGroup;

public class O_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public O_2(int width, int height) {
        super(width, height);
    }
}
