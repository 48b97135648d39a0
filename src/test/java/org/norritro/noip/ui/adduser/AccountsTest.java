/*
 * Drives account handling under Robolectric. submit() opens the add-account screen from home, or
 * reuses one already open, and saves a provider choice, a name and a password. The list tests
 * insert rows with SQL, refresh HomeFragment's list, then edit a name and delete an account
 * through the row buttons and their dialogs. The tests check the database, the list and the
 * messages shown, including how a stored name without a provider is shown and saved.
 */
package org.norritro.noip.ui.adduser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.ui.DomainDatabase;
import app.ui.SaveClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.norritro.noip.MainActivity;
import org.norritro.noip.R;
import org.norritro.noip.ui.home.HomeFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private MainActivity activity;

    private Fragment start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // At launch the nav host's primary fragment is the home screen, which the list tests cast
        // to HomeFragment.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the add-account screen from home's button and submits the form. */
    private AddUserFragment submit(AddUserFragment add, int provider, String name, String secret) {
        // With null the screen is opened from home's button. Otherwise the same screen is reused,
        // so repeated submissions hit one form.
        if (add == null) {
            start().getView().findViewById(R.id.button_add_user).performClick();
            idle();
            add = (AddUserFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
        }
        // The spinner position picks the provider, which is stored before the name; position 2
        // with "alice" is saved as "Dynu:alice".
        add.binding.domainSpinner.setSelection(provider);
        add.binding.usernameInput.setText(name);
        add.binding.passwordInput.setText(secret);
        add.binding.submitButton.performClick();
        idle();
        return add;
    }

    @Test
    public void addsAnAccountThroughTheScreen() {
        AddUserFragment add = submit(null, 2, "alice", "secret");
        assertEquals("Saved successfully", add.binding.statusText.getText().toString());
        assertEquals("Dynu:alice", ((app.ui.DomainRecord) new DomainDatabase(activity).getUsers().get(0)).username);
        add.binding.cancelButton.performClick();
        idle();
        // Cancel goes back to the home destination.
        assertEquals(R.id.nav_top, activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void refusesAnEmptyNameAndAnExistingUser() {
        AddUserFragment add = submit(null, 3, "", "secret");
        // An empty name sets the message on both the status text and the field, and nothing is
        // saved.
        assertEquals("Value not entered", add.binding.statusText.getText().toString());
        assertEquals("Value not entered", add.binding.usernameInput.getError().toString());
        submit(add, 3, "bob", "secret");
        submit(add, 3, "bob", "other");
        // The same name again is refused even with a different password, so the store keeps one
        // user.
        assertEquals("User already exists", add.binding.statusText.getText().toString());
        assertEquals(1, new DomainDatabase(activity).getUsers().size());
    }

    @Test
    public void editsAndDeletesThroughTheList() throws Exception {
        HomeFragment home = (HomeFragment) start();
        DomainDatabase db = new DomainDatabase(activity);
        // The explicit id 7 lets the domain row refer to this user and lets getUserById("7") find
        // it.
        db.getWritableDatabase().execSQL("INSERT INTO user (id, username, password) VALUES (7, 'Dynu:alice', 'pw')");
        db.getWritableDatabase().execSQL("INSERT INTO domain (userid, domain) VALUES (7, 'a.example.org')");
        HomeFragment.refreshList(home);
        // The refresh runs on backgroundExecutor. The test waits for an empty task queued after
        // it, then idles so the adapter has its rows before they are read.
        HomeFragment.backgroundExecutor.submit(() -> { }).get();
        idle();
        View row = home.listView.getChildAt(0);
        // The row splits the stored "Dynu:alice" into its provider and its name.
        assertEquals("Dynu", ((TextView) row.findViewById(R.id.account_provider)).getText().toString());
        assertEquals("alice", ((TextView) row.findViewById(R.id.account_name)).getText().toString());

        row.findViewById(R.id.account_edit_name).performClick();
        Button save = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        // The dialog's positive button uses a SaveClickListener, whose edit field the test fills.
        SaveClickListener listener = (SaveClickListener) shadowOf(save).getOnClickListener();
        listener.editText.setText("");
        save.performClick();
        // An empty name gets the "is empty" error and is not saved.
        assertEquals("is empty", listener.editText.getError().toString());
        listener.editText.setText("bob");
        save.performClick();
        idle();
        // The edited name keeps the account's provider prefix.
        assertEquals("Dynu:bob", db.getUserById("7").username);
        assertEquals("bob", ((TextView) home.listView.getChildAt(0).findViewById(R.id.account_name)).getText().toString());

        home.listView.getChildAt(0).findViewById(R.id.account_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(db.getUsers().isEmpty());
        assertTrue(db.getDomainsWithUsers().isEmpty() && db.countDomainMatches("a.example.org") == 0);
        assertEquals(0, home.adapter.getCount());
        assertEquals("User deleted and 1 hostname",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    /** A name stored without a provider is shown, edited and saved as Noip's. */
    @Test
    public void editsANameStoredWithoutItsProvider() throws Exception {
        HomeFragment home = (HomeFragment) start();
        DomainDatabase db = new DomainDatabase(activity);
        db.getWritableDatabase().execSQL("INSERT INTO user (id, username, password) VALUES (8, 'carol', 'pw')");
        HomeFragment.refreshList(home);
        HomeFragment.backgroundExecutor.submit(() -> { }).get();
        idle();

        home.listView.getChildAt(0).findViewById(R.id.account_edit_name).performClick();
        Button save = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        SaveClickListener listener = (SaveClickListener) shadowOf(save).getOnClickListener();
        // The dialog shows the stored name as it is, with no prefix added.
        assertEquals("carol", listener.editText.getText().toString());
        listener.editText.setText("dan");
        save.performClick();
        idle();
        assertEquals("Noip:dan", db.getUserById("8").username);
    }
}
