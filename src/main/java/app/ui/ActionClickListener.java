/*
 * Handles clicks in one of three modes, fixed by the constructor that was used and stored in
 * bindingIndex. Mode 1 checks a username and password from the add-user form and prefixes the
 * username with the selected provider. It then rejects the name if it already exists in the user
 * table, or else inserts the row and reports the result on the fields, the fragment's view model
 * and a notice. Mode 0 starts or stops a domain through the list adapter. Mode 2 looks up a public
 * method by name on the view's context chain at the first click, caches it, and invokes it on
 * every click.
 */
package app.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.norritro.noip.ui.adduser.AddUserFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Payload that depends on the mode: the DomainDatabase in mode 1, the action text in mode 0,
     * and the method name in mode 2.
     */
    public final Object data;
    /**
     * Receiver of the click: the fragment in mode 1 and the adapter in mode 0. In mode 2 it starts
     * unset and becomes the context on which the method was found.
     */
    public Object target;
    /**
     * The username field in mode 1, the DomainRecord in mode 0, and the clickable View in mode 2.
     */
    public final Object view;
    /**
     * The password field in mode 1 and the ChildPosition in mode 0. In mode 2 it stays null until
     * the first click finds the Method and caches it here.
     */
    public Object method;
    /**
     * Set once per constructor: 1 for the add-user form, 0 for the domain action, and 2 for the
     * named-method handler, which onClick reaches through its default branch.
     */
    public final int bindingIndex;

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this
     * listener must be built while the fragment is attached.
     */
    public ActionClickListener(AddUserFragment addUserFragment, TextInputEditText username, TextInputEditText password) {
        super();
        this.bindingIndex = 1;
        this.target = addUserFragment;
        this.view = username;
        this.method = password;
        this.data = new DomainDatabase(addUserFragment.requireActivity());
    }

    @Override
    public void onClick(View clickedView) {
        switch (this.bindingIndex) {
            case 1: {
                TextInputEditText username = (TextInputEditText) this.view;
                boolean containsUsername = !username.getText().toString().trim().isEmpty();
                TextInputEditText password = (TextInputEditText) this.method;
                boolean containsPassword = !password.getText().toString().trim().isEmpty();
                // Both fields must hold more than spaces; the values are saved trimmed.
                if (containsUsername && containsPassword) {
                    AddUserFragment fragment = (AddUserFragment) this.target;
                    // String.valueOf turns a missing selection into the text "null", which then
                    // falls to the default case below.
                    String provider = String.valueOf(((Spinner) fragment.binding.spinner).getSelectedItem());
                    String storedUsername = username.getText().toString().trim();
                    String storedPassword = password.getText().toString().trim();
                    SQLiteOpenHelper domainDb = (DomainDatabase) this.data;
                    // Stored usernames carry the selected provider as a prefix
                    switch (provider) {
                        case "DnsExit":
                            storedUsername = "DnsExit:" + storedUsername;
                            break;
                        case "DuckDns":
                            storedUsername = "DuckDns:" + storedUsername;
                            break;
                        case "Dynu":
                            storedUsername = "Dynu:" + storedUsername;
                            break;
                        case "Noip":
                            storedUsername = "Noip:" + storedUsername;
                            break;
                        case "Ydns":
                            storedUsername = "Ydns:" + storedUsername;
                            break;
                        case "Dynv6":
                            storedUsername = "Dynv6:" + storedUsername;
                            break;
                        case "FreeDns":
                            storedUsername = "FreeDns:" + storedUsername;
                            break;
                        case "ChangeIp":
                            storedUsername = "ChangeIp:" + storedUsername;
                            break;
                        // Any other selection keeps the bare trimmed username. A listed provider P
                        // turns the input " alice " into "P:alice".
                        default:
                            break;
                    }
                    // The lookup uses the prefixed name, so the same name can exist once per
                    // provider. The database is closed after the count and opened again for the
                    // insert.
                    SQLiteDatabase db = domainDb.getReadableDatabase();
                    Cursor cursor = db.rawQuery(
                        "SELECT * FROM user WHERE username=?",
                        new String[] {storedUsername}
                    );
                    int count = 0;
                    // count stays 0 when the cursor is empty; otherwise it holds the number of
                    // matching rows.
                    if (cursor.moveToFirst()) {
                        count = cursor.getCount();
                    }
                    cursor.close();
                    db.close();
                    if (count > 0) {
                        username.setError("User already exists");
                        fragment.viewModel.errors.setValue("User already exists");
                        username.requestFocus();
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("username", storedUsername);
                        values.put("password", storedPassword);
                        db = domainDb.getReadableDatabase();
                        // Starts at -1, so a caught constraint failure counts as a failed save;
                        // insert itself also returns -1 on error.
                        long rowId = -1;
                        try {
                            rowId = db.insert("user", null, values);
                            db.close();
                        } catch (SQLiteConstraintException exception) {
                            exception.printStackTrace();
                        }
                        if (rowId > 0) {
                            Activity activity = fragment.requireActivity();
                            boolean adEnabled = org.norritro.noip.MainActivity.adEnabled;
                            // Hiding the keyboard needs the window token of a focused view; with
                            // nothing focused, this step is skipped.
                            View currentFocus = activity.getCurrentFocus();
                            if (currentFocus != null) {
                                InputMethodManager imm = (InputMethodManager) activity.getSystemService (Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            }
                            username.setText("");
                            password.setText("");
                            snackbar.BarNotice.make(fragment.requireActivity(), clickedView, "Saved successfully").show();
                            fragment.viewModel.errors.setValue("Saved successfully");
                        } else {
                            username.setError("User cannot be saved");
                            fragment.viewModel.errors.setValue("User cannot be saved");
                        }
                        // A failed save keeps the username error. The password error is cleared
                        // after either outcome.
                        if (rowId > 0) username.setError(null);
                        password.setError(null);
                    }
                } else {
                    // Each empty field gets its own error. When both are empty, the password step
                    // runs last, so its message is the one left in the view model and the password
                    // field ends up with focus.
                    if (!containsUsername) {
                        username.setError("Value not entered");
                        ((AddUserFragment) this.target).viewModel.errors.setValue("Value not entered");
                        username.requestFocus();
                    }
                    if (!containsPassword) {
                        password.setError("Values not entered");
                        ((AddUserFragment) this.target).viewModel.errors.setValue("Values not entered");
                        password.requestFocus();
                    }
                }

                break;
            }
            case 0: {
                try {
                    // In mode 0, data holds the text "true" or "false". Only "true", with any
                    // letter case, stops the active domain; any other value starts it.
                    boolean active = Boolean.valueOf((String) this.data);
                    // The positions come from the ChildPosition captured when the listener was
                    // built. A stale position can raise IndexOutOfBoundsException, which is
                    // printed and otherwise ignored.
                    ChildPosition position = (ChildPosition) this.method;
                    DomainRecord record = (DomainRecord) this.view;
                    DomainExpandableAdapter adapter = (DomainExpandableAdapter) this.target;
                    if (!active) {
                        adapter.startDomain(record, position.groupPosition, position.childPosition);
                    } else {
                        adapter.stopDomain(record, position.groupPosition, position.childPosition);
                    }
                    // After either action, the notification prompt is called with whether
                    // notifications are currently enabled for the adapter's context.
                    org.norritro.noip.MainActivity.showPermissionNotification(adapter.context, NotificationManagerCompat.from(adapter.context).areNotificationsEnabled());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                break;
            }
            default: {
                // The lookup runs only on the first click; later clicks reuse the cached method
                // and target.
                if (this.method == null) {
                    View clickable = (View) this.view;
                    Context context = clickable.getContext();
                    while (true) {
                        if (context == null) {
                            int id = clickable.getId();
                            // The view's resource entry name is added to the message only when the
                            // view has an id.
                            String idText = (id == android.view.View.NO_ID ? "": (" with id '" + clickable.getContext ().getResources ().getResourceEntryName (id) + "'"));
                            throw new IllegalStateException(new StringBuilder("Could not find method ").append((String) this.data).append(
                                    "(View) in a parent or ancestor Context for android:onClick attribute defined on view ")
                                    .append(clickable.getClass()).append(idText).toString());
                        }
                        try {
                            // Restricted contexts are skipped. getMethod finds public methods,
                            // inherited ones included, that take a single View argument.
                            if (!context.isRestricted()) {
                                Method found = context.getClass().getMethod((String) this.data, View.class);
                                if (found != null) {
                                    this.method = found;
                                    this.target = context;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException ignored) {
                            // Failed to find method, keep searching up the hierarchy.
                        }
                        // Each wrapper leads to its base context, so the search climbs from the
                        // view's own context inward. A context that is not a wrapper ends the
                        // search, and the next pass throws.
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            // Can't search up the hierarchy, null out so we fail.
                            context = null;
                        }
                    }
                }
                // An exception thrown by the invoked method arrives wrapped in
                // InvocationTargetException and is rethrown as an IllegalStateException with that
                // exception as its cause.
                try {
                    ((Method) this.method).invoke(this.target, clickedView);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
            }
        }
    }

    /**
     * Sets up mode 0. The action is kept as text and parsed on each click.
     */
    public ActionClickListener(DomainExpandableAdapter adapter, String action, DomainRecord entry, ChildPosition position) {
        super();
        this.bindingIndex = 0;
        this.target = adapter;
        this.data = action;
        this.view = entry;
        this.method = position;
    }

    /**
     * Sets up mode 2. Only the view and the method name are stored; the first click fills in
     * target and method.
     */
    public ActionClickListener(View clickable, String methodName) {
        super();
        this.bindingIndex = 2;
        this.view = clickable;
        this.data = methodName;
    }

}
