/*
 * Robolectric tests of the home screen's counts, its list of accounts and its stop-all action.
 * Each test seeds two accounts with three domains, two of them active, then launches MainActivity
 * and waits for the fragment's background loading before asserting. Assertions read both the views
 * and the DomainDatabase directly.
 */
package org.norritro.noip.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.ui.DomainDatabase;
import app.ui.DomainDatabaseTest;
import app.ui.DomainRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.norritro.noip.MainActivity;
import org.norritro.noip.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private final DomainDatabase store = new DomainDatabase(RuntimeEnvironment.getApplication());

    /**
     * Inserts one row from alternating column, value arguments and returns the new row id.
     */
    private long insert(String table, String... pairs) {
        return DomainDatabaseTest.insert(store, table, pairs);
    }

    private MainActivity startWithTwoAccountsAndThreeDomains() throws Exception {
        String alice = String.valueOf(insert("user", "username", "Noip:alice", "password", "a"));
        String bob = String.valueOf(insert("user", "username", "DuckDns:bob", "password", "b"));
        // Only the two domains belonging to alice are marked active; bob's domain is left without
        // the column.
        insert("domain", "userid", alice, "domain", "a.example.org", "ip", "192.0.2.1", "actived", "true");
        insert("domain", "userid", alice, "domain", "b.example.org", "ip", "192.0.2.2", "actived", "true");
        insert("domain", "userid", bob, "domain", "c.example.org", "ip", "192.0.2.3");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for an empty task on the fragment's backgroundExecutor, then drains the main
        // looper so anything the background work posted back is on screen.
        HomeFragment.backgroundExecutor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void homeShowsTheCountsAndTheAccounts() throws Exception {
        MainActivity activity = startWithTwoAccountsAndThreeDomains();

        assertEquals("3", ((TextView) activity.findViewById(R.id.domain_count)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.updating_count)).getText().toString());
        android.widget.ListView list = activity.findViewById(R.id.createView);
        // The list holds one entry per account (two), not one per domain (three).
        assertEquals(2, list.getCount());
        assertEquals("DuckDns:bob", ((DomainRecord) list.getItemAtPosition(0)).username);
    }

    @Test
    public void stopAllMarksEveryDomainInactiveWithALogRow() throws Exception {
        MainActivity activity = startWithTwoAccountsAndThreeDomains();

        activity.findViewById(R.id.button_clear_ip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, store.getActiveDomains().size());
        // One "disabled" log row per domain that was active, so the two active domains give two
        // rows.
        assertEquals(2, store.getAllLogs().size());
        assertEquals("disabled", ((DomainRecord) store.getAllLogs().get(0)).status);
        assertEquals("0", ((TextView) activity.findViewById(R.id.updating_count)).getText().toString());
    }
}
