/*
 * Opens the edit dialog for one account row. Kind 0 edits the username column with the hint
 * "user:", which prefills the current name; any other kind edits the password column with an empty
 * field.
 */
package app.ui;

import android.view.View;

public final class EditFieldClickListener implements View.OnClickListener {

    public final AccountAdapter adapter;
    public final int position;
    public final int kind;

    public EditFieldClickListener(AccountAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AccountAdapter.showEditDialog(this.adapter, this.position, "username", "user:");
                return;
            }
            default: {
                AccountAdapter.showEditDialog(this.adapter, this.position, "password", "password:");
                return;
            }
        }
    }
}
