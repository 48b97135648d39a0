/*
 * Shows saved accounts in a list and lets the user edit or delete each one. getView splits each
 * record's stored name of the form provider:name into a provider label and a name, treating a name
 * with no colon as Noip's. It also attaches delete, edit-name and edit-password click listeners to
 * the row's buttons. The edit listeners call showEditDialog, whose Save button passes the typed
 * value to SaveClickListener. The constructor does not set the items and context fields, so they
 * must be assigned before rows are drawn or a dialog opens. The parts field is scratch state that
 * getView, showEditDialog and SaveClickListener each rewrite.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.norritro.noip.R;

public final class AccountAdapter extends ArrayAdapter {
    public String[] parts;
    public ArrayList items;
    public Context context;

    public AccountAdapter(Context context, int resource, List items) {
        super(context, resource, items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        DomainRecord item = (DomainRecord) getItem(position);
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.account_row, parent, false);
        }

        TextView nameText = (TextView) view.findViewById(R.id.account_name);
        nameText.setTextColor(getContext().getResources().getColor(R.color.account_text));
        TextView providerText = (TextView) view.findViewById(R.id.account_provider);
        providerText.setTextColor(getContext().getResources().getColor(R.color.account_text));

        ImageButton editUsername = (ImageButton) view.findViewById(R.id.account_edit_name);
        ImageButton editPassword = (ImageButton) view.findViewById(R.id.account_edit_password);
        ImageButton delete = (ImageButton) view.findViewById(R.id.account_delete);

        // For example "duckdns:alice" gives ["duckdns", "alice"], while "alice" gives one part and
        // is replaced by ["Noip", "alice"]; with more colons only the first two parts are shown.
        this.parts = getItem(position).username.split(":");
            if(this.parts.length==1){
               this.parts=new String[] {"Noip",item.username};
            }
        providerText.setText(parts[0]);
        nameText.setText(parts[1]);

        // Each bind creates fresh listeners holding this row's position, so a recycled view never
        // keeps the previous row's position.
        delete.setOnClickListener(new DeleteClickListener(this, item, position, view));
        editUsername.setOnClickListener(new EditFieldClickListener(this, position, 0));
        editPassword.setOnClickListener(new EditFieldClickListener(this, position, 1));

        return view;
    }

    /**
     * Reads from the items field rather than the list handed to the constructor, so items must
     * hold the same records in the same order.
     */
    @Override
    public final DomainRecord getItem(int i) {
        return (DomainRecord) this.items.get(i);
    }

    public static void showEditDialog(AccountAdapter accountAdapter, int position, String returnName, String hint) {
        DomainRecord item = accountAdapter.getItem(position);
        Objects.requireNonNull(item);
        // A name with no colon is Noip's, as getView shows it.
        accountAdapter.parts = item.username.split(":");
        if (accountAdapter.parts.length == 1) accountAdapter.parts = new String[] {"Noip", item.username};

        TextInputEditText editNewValue = new TextInputEditText(accountAdapter.context,null);
        editNewValue.setHint(hint);
        editNewValue.setBackground(null);
        EditText input = new EditText(accountAdapter.context);
        input.setHint(hint);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 0, 10, 0); // Esquerda, Topo, Direita, Baixo

        // Name edits pass the hint "user:", which contains "user", so the field is prefilled with
        // the current name; password edits start with an empty field.
        if (hint.contains("user")){
            input.setText(accountAdapter.parts[1]);
        }
        TextInputLayout textInputLayout = new TextInputLayout(accountAdapter.context,null);
        LinearLayout.LayoutParams textInputLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textInputLayout.setLayoutParams(textInputLayoutParams );

        // Adiciona o EditText ao TextInputLayout
        textInputLayout.addView(input, params);

        AlertDialog.Builder builder = new AlertDialog.Builder(accountAdapter.context);
        builder.setTitle("New value for " + hint);
        builder.setView(textInputLayout);

        // The Save listener is attached after show(), because getButton returns null before the
        // dialog is shown, and a builder listener would always close the dialog, while this one
        // can keep it open on empty input.
        builder.setPositiveButton("Save", null);
        builder.setNegativeButton("Cancel", null);

        AlertDialog dialog = builder.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SaveClickListener(accountAdapter, input, position, returnName, dialog));
    }
}
