// Stand-in for a swipe-dismiss listener: told when a view was swiped away.
package swipe;

import android.view.View;

public interface DismissListener {
    void hide(View view);
}
