// Thin class over the real swipe-dismiss behaviour with the members this project reads (direction D, listener A).
package swipe;

import android.view.View;

public class SwipeDismissBehavior extends com.google.android.material.behavior.SwipeDismissBehavior<View> {
    public int D;
    public DismissListener A;

    public boolean w(View view) {
        return canSwipeDismissView(view);
    }
}
