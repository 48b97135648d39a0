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

import com.google.android.material.textfield.TextInputEditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.norritro.noip.ui.adduser.AddUserFragment;

/**
 * Holds one of three click behaviours, chosen by bindingIndex. The fields are general Objects
 * whose meaning depends on which constructor was used. In mode 2, target and method are filled in
 * lazily.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object data;
    public Object target;
    public final Object view;
    public Object method;
    public final int bindingIndex;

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
                    AddUserFragment addUserFragment2 = (AddUserFragment) this.target;
                    String provider = String.valueOf(((Spinner) addUserFragment2.binding.spinner).getSelectedItem());
                    String username2 = username.getText().toString().trim();
                    String password2 = password.getText().toString().trim();
                    SQLiteOpenHelper domainDb = (DomainDatabase) this.data;
                    // Stored usernames carry the selected provider as a prefix
                    switch (provider) {
                        case "DnsExit":
                            username2 = A.f_2.g("DnsExit:", username2);
                            break;
                        case "DuckDns":
                            username2 = A.f_2.g("DuckDns:", username2);
                            break;
                        case "Dynu":
                            username2 = A.f_2.g("Dynu:", username2);
                            break;
                        case "Noip":
                            username2 = A.f_2.g("Noip:", username2);
                            break;
                        case "Ydns":
                            username2 = A.f_2.g("Ydns:", username2);
                            break;
                        case "Dynv6":
                            username2 = A.f_2.g("Dynv6:", username2);
                            break;
                        case "FreeDns":
                            username2 = A.f_2.g("FreeDns:", username2);
                            break;
                        case "ChangeIp":
                            username2 = A.f_2.g("ChangeIp:", username2);
                            break;
                        default:
                            break;
                    }
                    SQLiteDatabase db = domainDb.getReadableDatabase();
                    Cursor cursor = db.rawQuery(
                        "SELECT * FROM user WHERE username=?",
                        new String[] {username2}
                    );
                    int count = 0;
                    // A row counts as existing only if the cursor has a first row.
                    if (cursor.moveToFirst()) {
                        count = cursor.getCount();
                    }
                    cursor.close();
                    db.close();
                    if (count > 0) {
                        username.setError("User already exists");
                        addUserFragment2.viewModel.errors.setValue("User already exists");
                        username.requestFocus();
                    } else {
                        ContentValues values = new ContentValues();
                        values.put("username", username2);
                        values.put("password", password2);
                        // The readable database is reopened for the insert, because the handle
                        // from the lookup was closed above.
                        db = domainDb.getReadableDatabase();
                        long rowId = -1;
                        try {
                            rowId = db.insert("user", null, values);
                            db.close();
                        } catch (SQLiteConstraintException exception) {
                            exception.printStackTrace();
                        }
                        // insert returns -1 on failure, and a constraint exception leaves rowId at
                        // -1.
                        if (rowId > 0) {
                            Activity activity = addUserFragment2.requireActivity();
                            boolean adEnabled = org.norritro.noip.MainActivity.adEnabled;
                            View currentFocus = activity.getCurrentFocus();
                            if (currentFocus != null) {
                                InputMethodManager imm2 = (InputMethodManager) activity.getSystemService ("input_method");
                                imm2.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                            }
                            username.setText("");
                            password.setText("");
                            snackbar.BarNotice.make(addUserFragment2.requireActivity(), clickedView, "Saved successfully").show();
                            addUserFragment2.viewModel.errors.setValue("Saved successfully");
                        } else {
                            username.setError("User cannot be saved");
                            addUserFragment2.viewModel.errors.setValue("User cannot be saved");
                        }
                        if (rowId > 0) username.setError((CharSequence) null);
                        password.setError((CharSequence) null);
                    }
                } else {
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
                    Object b = (String) this.data;
                    boolean f = Boolean.valueOf((String) b);
                    ChildPosition childPosition4 = (ChildPosition) this.method;
                    DomainRecord domainRecord3 = (DomainRecord) this.view;
                    DomainExpandableAdapter holder6 = (DomainExpandableAdapter) this.target;
                    if (!f) {
                        holder6.startDomain(domainRecord3, childPosition4.groupPosition, childPosition4.childPosition);
                    } else {
                        holder6.stopDomain(domainRecord3, childPosition4.groupPosition, childPosition4.childPosition);
                    }
                    G.C_2 c2 = new G.C_2((Context) holder6.context);
                    org.norritro.noip.MainActivity.showPermissionNotification((Context) holder6.context, c2.a());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

                break;
            }
            default: {
                // The method is searched for once and the result is cached in method and target,
                // so later clicks call it directly.
                if (this.method == null) {
                    View view2 = (View) this.view;
                    Context context = view2.getContext();
                    // Walks up the chain of wrapped contexts. A restricted context is skipped, not
                    // searched.
                    while (true) {
                        if (context == null) {
                            int id = view2.getId();
                            String idText = (id == android.view.View.NO_ID ? "": (" with id '" + view2.getContext ().getResources ().getResourceEntryName (id) + "'"));
                            throw new IllegalStateException(new StringBuilder("Could not find method ").append((String) this.data).append(
                                    "(View) in a parent or ancestor Context for android:onClick attribute defined on view ")
                                    .append(view2.getClass()).append(idText).toString());
                        }
                        try {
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
                        if (context instanceof ContextWrapper) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            // Can't search up the hierarchy, null out so we fail.
                            context = null;
                        }
                    }
                }
                try {
                    ((Method) this.method).invoke((Context) this.target, clickedView);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
            }
        }
    }

    /**
     * Mode 0 stores the adapter, the action text, the entry and the position in the
     * general-purpose fields.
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
     * Mode 2 leaves method null, so the first click looks it up by name.
     */
    public ActionClickListener(View clickable, String methodName) {
        super();
        this.bindingIndex = 2;
        this.view = clickable;
        this.data = methodName;
    }

}
