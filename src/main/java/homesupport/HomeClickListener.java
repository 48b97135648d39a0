/*
 * Each button gets its own listener holding the fragment and a code. onClick switches on that code
 * to navigate, refresh the list or ask for confirmation.
 */
package homesupport;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ui.actions.ActionClickListener;

import org.norritro.noip.R;
import org.norritro.noip.ui.home.HomeFragment;

/**
 * The home screen's buttons: 0 adds an account, 1 opens the hostname list, 2 opens the log,
 * 3 refreshes the list, 4 asks to stop all updates.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    /**
     * Fixed at construction; the switch reads it on every click.
     */
    public final int code;

    public HomeClickListener(HomeFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                fragment.navController.navigate(R.id.nav_usecase);
                break;
            case 1:
                fragment.navController.navigate(R.id.open_domain_list);
                break;
            case 2:
                fragment.navController.navigate(R.id.nav_services);
                break;
            case 3:
                HomeFragment.refreshList(fragment);
                break;
            // Code 4 and any code without its own case end up here.
            default:
                // Both buttons are created with no listener. Cancel therefore just closes the
                // dialog.
                AlertDialog dialog = new AlertDialog.Builder(fragment.requireActivity())
                        .setTitle("Stop all updates?")
                        .setPositiveButton("Ok", null)
                        .setNegativeButton("Cancel", null)
                        .create();
                dialog.show();
                // getButton returns null before show, so the listener is attached afterwards. A
                // listener set directly on the button replaces the dialog's own handling, so Ok
                // does not close the dialog by itself, and ActionClickListener is given the
                // dialog.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(fragment, 1, dialog));
                break;
        }
    }
}
