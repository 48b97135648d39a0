package app.ui.actions;

import android.view.View;

import app.ui.ChildPosition;
import app.ui.DomainExpandableAdapter;
import app.ui.DomainRecord;

/**
 * The edit button of a domain row: opens the hostname edit dialog for the row's entry, shown
 * without the "%ipv6%" marker. Kind 1 is the row's edit button.
 */
public final class EditClickListener implements View.OnClickListener {
    public final DomainExpandableAdapter adapter;
    public final DomainRecord entry;
    public final ChildPosition position;
    public final int kind;

    public EditClickListener(DomainExpandableAdapter adapter, DomainRecord entry, ChildPosition position, int kind) {
        this.adapter = adapter;
        this.entry = entry;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Positions are read from the holder when clicked, not when this listener was made. Every
        // "%ipv6%" is removed from the shown text, but entry itself is passed unchanged.
        adapter.showEditDialog("hostname", "domain", position.groupPosition, position.childPosition, entry.hostname.replace("%ipv6%", ""), entry);
    }
}
