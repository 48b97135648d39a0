package app.ui;

import android.content.Context;
import android.view.View;

import compat.DialogParams;
import compat.PopupDialog;

import dialogs.DialogBuilder;

/**
 * Asks for confirmation before a row is deleted; the actual delete happens in
 * DeleteConfirmListener.
 */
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
        AccountAdapter adapterc = adapter;
        Context context = adapterc.context;
        DialogBuilder builder = new DialogBuilder(context);

        DialogParams params = (DialogParams) builder.params;
        params.title = "Delete " + item.username + "?";
        params.message = context.getResources().getString(2131951655);

        builder.setPositiveButton("Ok", new DeleteConfirmListener(adapterc, item, position, view));
        // Cancel only closes the dialog.
        builder.setNegativeButton("Cancel", new DialogClickListener(4));
        PopupDialog b = builder.create();
        b.show();
    }
}
