/*
 * Robolectric tests of the log screen's load, clear and reload. The setup writes a user and a
 * domain, adds three log rows through DomainDatabase.insertLog, opens the log from the main
 * activity's button and finds the LogFragment as the nav host's primary fragment. Because the
 * fragment loads off the main thread, every load is waited for through its loadTask future and
 * then the main looper is idled so the results reach the views. The log and domain fields are
 * filled by the setup and reused by the reload test.
 */
package org.norritro.noip.ui.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.DomainDatabase;
import app.ui.DomainRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.norritro.noip.MainActivity;
import org.norritro.noip.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogFragmentTest {

    private final DomainDatabase store = new DomainDatabase(RuntimeEnvironment.getApplication());
    /**
     * Kept so tests can wait on the fragment's loadTask after each reload.
     */
    private LogFragment log;
    /**
     * The inserted domain's row id as text, used to attach log rows to it.
     */
    private String domain;

    private MainActivity openLogWithThreeRows() throws Exception {
        SQLiteDatabase db = store.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", "Noip:alice");
        values.put("password", "a");
        long user = db.insert("user", null, values);
        values.clear();
        values.put("userid", user);
        values.put("domain", "a.example.org");
        domain = String.valueOf(db.insert("domain", null, values));
        db.close();
        // Inserted in this order, so "added" is the oldest row and "Success" the newest.
        for (String status : new String[]{"added", "actived", "Success"}) {
            store.insertLog(domain, status, "192.0.2.1", status + " log", "1/1/26");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_log).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        log = (LogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Blocks until the background load finishes; idling the looper first would not make its
        // results show.
        log.loadTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theLogShowsItsRowsNewestFirst() throws Exception {
        MainActivity activity = openLogWithThreeRows();

        ListView list = activity.findViewById(R.id.logList);
        assertEquals(3, list.getCount());
        // Newest first: the last inserted status is at position 0 and the first at position 2.
        assertEquals("Success", ((DomainRecord) list.getItemAtPosition(0)).status);
        assertEquals("added", ((DomainRecord) list.getItemAtPosition(2)).status);
        assertEquals("3", ((TextView) activity.findViewById(R.id.logCount)).getText().toString());
        // The progress indicator is hidden once loading has finished.
        assertEquals(View.GONE, activity.findViewById(R.id.logProgress).getVisibility());
    }

    @Test
    public void clearingTheLogEmptiesTheListAndTheStoreThenReloadShowsNewRows() throws Exception {
        MainActivity activity = openLogWithThreeRows();

        activity.findViewById(R.id.logClear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, store.getAllLogs().size());
        assertEquals(0, ((ListView) activity.findViewById(R.id.logList)).getCount());
        // With no rows, the empty view replaces the content view and the count is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.logContent).getVisibility());
        assertFalse(activity.findViewById(R.id.logCount).isShown());

        // Written straight to the store, so only a reload can bring it onto the screen.
        store.insertLog(domain, "Success", "192.0.2.2", "New ip", "1/2/26");
        activity.findViewById(R.id.logReload).performClick();
        // A reload starts a new loadTask, which must be waited for in the same way as the first
        // load.
        log.loadTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.logContent).getVisibility());
        assertEquals(1, ((ListView) activity.findViewById(R.id.logList)).getCount());
        assertEquals("1", ((TextView) activity.findViewById(R.id.logCount)).getText().toString());
        assertTrue(activity.findViewById(R.id.logCount).isShown());
    }
}
