package domainssupport;

import android.widget.ExpandableListView;

/** Collapsing an account's group needs nothing beyond the list's own behaviour. */
public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    /**
     * Does nothing. The list collapses the group on its own.
     */
    @Override
    public void onGroupCollapse(int groupPosition) {
    }
}
