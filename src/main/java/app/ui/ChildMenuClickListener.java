/*
 * On a domain row, action 0 opens the domain popup menu anchored at the clicked view, and any
 * other action opens the adapter's interval dialog for that row.
 */
package app.ui;

import android.view.View;
import android.widget.PopupMenu;

import org.norritro.noip.R;

public final class ChildMenuClickListener implements View.OnClickListener {
    public final DomainExpandableAdapter adapter;
    public final ChildPosition position;
    public final int action;

    public ChildMenuClickListener(DomainExpandableAdapter adapter, ChildPosition position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                int gpos = position.groupPosition;
                int cpos = position.childPosition;
                DomainExpandableAdapter domainExpandableAdapter = adapter;
                // The result is discarded. The call only makes a null adapter fail early with
                // NullPointerException.
                domainExpandableAdapter.getClass();
                PopupMenu popupMenu = new PopupMenu(domainExpandableAdapter.context, view);
                // The menu listener receives the positions as they stand now, so its items act on
                // this row.
                popupMenu.setOnMenuItemClickListener(new DomainMenuItemListener(domainExpandableAdapter, gpos, cpos));
                popupMenu.inflate(R.menu.domain_menu);
                popupMenu.show();
                return;
            }

            default: {
                int gpos = position.groupPosition;
                int cpos = position.childPosition;
                adapter.showIntervalDialog(gpos, cpos, adapter.toggleButton);
            }
        }
    }
}
