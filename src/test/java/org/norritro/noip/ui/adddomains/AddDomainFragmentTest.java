/*
 * Drives the add-hostname screen under Robolectric. open() launches MainActivity, inserts one
 * account, goes to the choice screen, presses its IPv4 button and waits for the fragment's lookup
 * task. submit() fills the hostname, ticks the static-IP box, types an IP and saves. The tests
 * then read the database to check that the domain and its "added" log row were written, that the
 * form was cleared, and that invalid or duplicate hostnames are refused with a field error.
 */
package org.norritro.noip.ui.adddomains;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.ui.DomainDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.norritro.noip.MainActivity;
import org.norritro.noip.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddDomainFragmentTest {

    /**
     * open() sets this field so tests can reach the database through the same activity.
     */
    private MainActivity activity;

    /** Starts the app with one account, opens the choice screen, presses its IPv4 button and waits for the lookup. */
    private AddDomainFragment open() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ContentValues user = new ContentValues();
        user.put("username", "Provider:alice");
        user.put("password", "secret");
        SQLiteDatabase db = new DomainDatabase(activity).getWritableDatabase();
        // The account is inserted before navigating, so the new screen's account spinner lists it.
        db.insert("user", null, user);
        db.close();
        activity.navController.navigate(R.id.nav_gallery);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_noip_domain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddDomainFragment fragment = (AddDomainFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // get() blocks until the lookup in the background finishes. The idle after it lets its
        // result reach the views before the fragment is returned.
        fragment.lookupTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Types the hostname, sets the static-IP box, types the IP and submits. */
    private void submit(AddDomainFragment fragment, String hostname) {
        fragment.binding.hostnameInput.setText(hostname);
        fragment.binding.firstBox.setChecked(true);
        fragment.binding.ipInput.setText("192.0.2.7");
        fragment.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addsAHostnameWithItsLogRow() throws Exception {
        AddDomainFragment fragment = open();
        assertEquals("Provider:alice", ((TextView) fragment.binding.accountSpinner.getSelectedView()).getText().toString());
        // Once the lookup is done, the IP field reads "Undefined" and the progress bar is gone.
        assertEquals("Undefined", fragment.binding.ipInput.getText().toString());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());

        submit(fragment, "home.example.org");

        SQLiteDatabase db = new DomainDatabase(activity).getReadableDatabase();
        // Joining log to domain shows that the save wrote both rows, with staticip taken from the
        // checkbox.
        Cursor c = db.rawQuery("SELECT d.ip, d.staticip, l.status FROM domain d JOIN log l ON l.domainid = d.id"
                + " WHERE d.domain = ?", new String[]{"home.example.org"});
        c.moveToFirst();
        assertEquals("192.0.2.7 true added", c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
        c.close();
        db.close();
        // After a save the hostname field is cleared for the next entry.
        assertEquals("", fragment.binding.hostnameInput.getText().toString());
    }

    @Test
    public void refusesAnInvalidOrDuplicateHostname() throws Exception {
        AddDomainFragment fragment = open();
        submit(fragment, "not a host");
        // A hostname with spaces gets the "domain is invalid" error on the field.
        assertEquals("domain is invalid", fragment.binding.hostnameInput.getError().toString());

        submit(fragment, "home.example.org");
        // The second save of the same hostname is refused, so the table keeps one domain row.
        submit(fragment, "home.example.org");
        assertEquals("This domain already exists", fragment.binding.hostnameInput.getError().toString());
        SQLiteDatabase db = new DomainDatabase(activity).getReadableDatabase();
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "domain"));
        db.close();
    }
}
