package domainssupport;

import android.view.View;
import android.widget.ExpandableListView;

/** A domain row acts through its own buttons, so a click on the row itself is left unhandled. */
public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning false leaves the click unconsumed, so the list goes on with its default
        // handling.
        return false;
    }
}
