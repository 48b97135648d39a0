/*
 * Saves the value typed in an account edit dialog. Blank input marks the field with an error and
 * leaves the dialog open. Otherwise the trimmed value is written to the user table, in the column
 * named by fieldName, for the row whose id is the record's userId. The value is also copied into
 * the in-memory record, and the list refreshes before the dialog closes with a toast.
 */
package app.ui;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

public final class SaveClickListener implements View.OnClickListener {

    public final AccountAdapter adapter;
    public final EditText editText;
    public final int position;
    public final String fieldName;
    public final AlertDialog dialog;

    public SaveClickListener(AccountAdapter adapter, EditText editText, int position, String fieldName, AlertDialog dialog) {
        this.adapter = adapter;
        this.editText = editText;
        this.position = position;
        this.fieldName = fieldName;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        DomainDatabase db = new DomainDatabase(adapter.context);
        // The value is saved trimmed, so input made only of spaces counts as empty.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError("is empty");
            return;
        }

        DomainRecord item = adapter.getItem(position);
        Objects.requireNonNull(item);
        // parts is recomputed from this row because getView overwrites the shared field for
        // whichever row it drew last.
        adapter.parts = item.username.split(":");
        if (adapter.parts.length == 1) adapter.parts = new String[] {"Noip", item.username};
        // A fieldName other than "password" or "username" writes nothing but still refreshes the
        // list, closes the dialog and shows the toast.
        switch (fieldName) {
            case "password":
                String passwordValue = editText.getText().toString().trim();
                String[] argsPassword = {adapter.getItem(position).userId};
                SQLiteDatabase dbPassword = db.getReadableDatabase();
                ContentValues valuesPassword = new ContentValues();
                valuesPassword.put(fieldName, passwordValue);
                dbPassword.update("user", valuesPassword, "id = ?", argsPassword);
                dbPassword.close();
                DomainRecord itemPassword = adapter.getItem(position);
                Objects.requireNonNull(itemPassword);
                // Keeps the record's user object in step with the database.
                itemPassword.user.password = passwordValue;
                break;
            case "username":
                // The provider prefix is kept: parts ["duckdns", "alice"] and input " bob " store
                // "duckdns:bob", and a name without a colon becomes "Noip:bob".
                String usernameValue = adapter.parts[0] + ":" + editText.getText().toString().trim();
                String[] argsUsername = {adapter.getItem(position).userId};
                SQLiteDatabase dbUsername = db.getReadableDatabase();
                ContentValues valuesUsername = new ContentValues();
                valuesUsername.put(fieldName, usernameValue);
                dbUsername.update("user", valuesUsername, "id = ?", argsUsername);
                dbUsername.close();
                DomainRecord itemUsername = adapter.getItem(position);
                Objects.requireNonNull(itemUsername);
                itemUsername.setUsername(usernameValue);
                break;
        }
        adapter.notifyDataSetChanged();
        dialog.dismiss();
        Toast.makeText(adapter.context, "saved", Toast.LENGTH_LONG).show();
    }
}
