/*
 * Asks the user to confirm deleting an account, with the stored name in the dialog title. Ok
 * passes the same adapter, record, position and row view to DeleteConfirmListener, which does the
 * deletion; Cancel uses a DialogClickListener of kind 4.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.norritro.noip.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final int position;
    public final DomainRecord item;
    public final View view;
    public final AccountAdapter adapter;


    public DeleteClickListener(AccountAdapter adapter, DomainRecord item, int position, View view) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // Uses the adapter's context field, which must be set for the dialog to build.
        Context context = adapter.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Delete " + item.username + "?");
        builder.setMessage(context.getResources().getString(R.string.delete_account_message));

        builder.setPositiveButton("Ok", new DeleteConfirmListener(adapter, item, position, view));
        builder.setNegativeButton("Cancel", new DialogClickListener(4));
        builder.create().show();
    }
}
