/*
 * Dispatches a view click to one of several unrelated actions, picked by the mode code given at
 * construction. In each branch, target is cast to the type that branch expects, so a mismatched
 * pair fails with ClassCastException. Mode 0 shows snackbars and clears the log table, 1 cancels a
 * running lookup and navigates to the domain list, 2 switches the date picker between two codes,
 * and 3 forwards dialog button messages. Mode 4 finishes an ad overlay, 5 runs a ClickAction, 6
 * collapses a toolbar's expanded action view, and any other mode handles a navigation menu item
 * click.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import toolbar.Toolbar;

import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import actions.ClickAction;
import dialog.DialogController;
import androidx.appcompat.view.menu.MenuItemImpl;
import navmenu.NavMenuAdapter;
import navmenu.NavMenuPresenter;
import navutil.NavigationHelper;
import overlay.AdOverlay;
import snackbar.BarNotice;
import toolbar.ExpandedActionViewMenuPresenter;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;
import org.norritro.noip.ui.adddomains.AddDomainFragment;

public final class BackClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; target must match that branch's cast, e.g. MainActivity for 0
     * and AddDomainFragment for 1.
     */
    public final int mode;
    public final Object target;

    public BackClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                BarNotice bar = BarNotice.make(null, view, "Replace with your own action");
                // The snackbar is shown with its action button hidden and detached.
                View actionView = ((SnackbarContentLayout) bar.layout.getChildAt(0)).getActionView();
                TextUtils.isEmpty("Action");
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                bar.hasAction = false;
                bar.show();
                // A new DomainDatabase helper is opened on each click, and its database is closed
                // right after the delete.
                SQLiteDatabase db = new DomainDatabase((MainActivity) target).getReadableDatabase();
                // The where clause compares a bound parameter, not a column, so its outcome is the
                // same for every row. It therefore removes either all rows of log or none, and the
                // returned count is shown next.
                int deleted = db.delete("log", " ? > -1", new String[]{"id"});
                db.close();
                BarNotice.make(null, view, "logs deleted: " + deleted).show();
                break;
            case 1:
                AddDomainFragment addDomainFragment = (AddDomainFragment) target;
                AsyncTask asyncTask = addDomainFragment.lookupTask;
                // Only a running lookup is cancelled, with interruption allowed. A null or
                // finished task is left alone, and navigation happens either way.
                if (asyncTask != null && asyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                    addDomainFragment.lookupTask.cancel(true);
                }
                NavigationHelper.findNavController(view).navigate(R.id.open_domain_list, null, null);
                break;
            case 2:
                com.google.android.material.datepicker.j picker = (com.google.android.material.datepicker.j) target;
                int code = picker.y0;
                // Values of y0 other than 1 or 2 leave the picker untouched.
                if (code == 2) {
                    picker.S(1);
                } else if (code == 1) {
                    picker.S(2);
                }
                break;
            case 3:
                DialogController controller = (DialogController) target;
                Message message = null;
                // The clicked view is matched by identity against the three buttons. A copy of the
                // matching stored Message is sent, so the stored one stays available for later
                // clicks. A button with no message sends nothing.
                if (view == controller.positiveButton && controller.positiveMessage != null) {
                    message = Message.obtain(controller.positiveMessage);
                } else if (view == controller.negativeButton && controller.negativeMessage != null) {
                    message = Message.obtain(controller.negativeMessage);
                } else if (view == controller.neutralButton && controller.neutralMessage != null) {
                    message = Message.obtain(controller.neutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This runs on every click, even for views that match no button, and always after
                // any button message. It sends code 1 carrying the dialog to the controller's
                // handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            case 4:
                ((AdOverlay) target).state = 2;
                ((AdOverlay) target).activity.finish();
                break;
            case 5:
                ((ClickAction) target).perform();
                break;
            case 6:
                ExpandedActionViewMenuPresenter presenter = ((Toolbar) target).mExpandedMenuPresenter;
                MenuItemImpl expandedItem = null;
                // The click does something only when the toolbar has a presenter with a current
                // expanded item; otherwise nothing happens.
                if (presenter != null) {
                    expandedItem = presenter.mCurrentExpandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    break;
                }
                break;
            default:
                NavMenuAdapter adapter;
                // The default branch requires the clicked view to be a NavigationMenuItemView and
                // target to be a NavMenuPresenter.
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                NavMenuPresenter menuPresenter = (NavMenuPresenter) target;
                adapter = menuPresenter.adapter;
                if (adapter != null) {
                    // updateSuspended is raised before performItemAction and lowered after it,
                    // bracketing the item's action.
                    adapter.updateSuspended = true;
                }
                MenuItemImpl itemData = itemView.getItemData();
                boolean result = menuPresenter.menuBuilder.performItemAction(itemData, menuPresenter, 0);
                // The checked item changes only when the item is checkable and the action reported
                // success. Otherwise result is forced to false, so updateMenuView runs only in
                // that one case.
                if (itemData != null && itemData.isCheckable() && result) {
                    menuPresenter.adapter.setCheckedItem(itemData);
                } else {
                    result = false;
                }
                adapter = menuPresenter.adapter;
                if (adapter != null) {
                    adapter.updateSuspended = false;
                }
                if (result) {
                    menuPresenter.updateMenuView();
                }
                break;
        }
    }
}
