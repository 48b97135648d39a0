package domainssupport;

import android.widget.ExpandableListView;

/** Expanding an account's group needs nothing beyond the list's own behaviour. */
public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    /**
     * Does nothing. The list expands the group on its own.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
    }
}
