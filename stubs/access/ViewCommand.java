// Stand-in for an accessibility action command: performs the action on a view.
package access;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
