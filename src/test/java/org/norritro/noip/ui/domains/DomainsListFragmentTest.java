/*
 * Robolectric tests that drive the domain list screen through its rows, popup menu and dialogs,
 * then check three places agree: the rows in the SQLite store, the WorkManager unique work named
 * after each hostname, and what the list shows. Each test writes its accounts and domains straight
 * into the tables, then start() installs a WorkManager that runs tasks synchronously, launches
 * MainActivity and navigates to the list. The helpers share the list field set by start(), so they
 * can only be called after it. After every click the main looper is idled so that posted UI
 * updates land before the assertions.
 */
package org.norritro.noip.ui.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Configuration;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.ui.DomainDatabase;
import app.ui.DomainRecord;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.norritro.noip.MainActivity;
import org.norritro.noip.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class DomainsListFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final DomainDatabase store = new DomainDatabase(context);
    private ExpandableListView list;

    /** An account with the given hostnames, then the app started and the domain list opened. */
    private void open(String... hostnames) {
        // Every account made through open() has the same username, so tests needing several groups
        // call account() and start() themselves.
        account("Noip:alice", hostnames);
        start();
    }

    /**
     * Writes the rows with plain inserts rather than through the app, so the screen must load them
     * as stored; each domain gets the same IP and a 15 interval, and the user's generated id links
     * them.
     */
    private void account(String username, String... hostnames) {
        SQLiteDatabase db = store.getWritableDatabase();
        ContentValues user = new ContentValues();
        user.put("username", username);
        user.put("password", "secret");
        long userId = db.insert("user", null, user);
        for (String hostname : hostnames) {
            ContentValues domain = new ContentValues();
            domain.put("userid", userId);
            domain.put("domain", hostname);
            domain.put("ip", "192.0.2.1");
            domain.put("interval", 15);
            db.insert("domain", null, domain);
        }
        db.close();
    }

    private void start() {
        // Runnable::run as the executor makes enqueue and cancel finish on the calling thread, so
        // work states can be read right after a click.
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).build();
        // Set before the activity is built, so the app gets this instance rather than one it would
        // create itself.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.navController.navigate(R.id.open_domain_list);
        idle();
        list = activity.findViewById(R.id.domain_listview);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Child 0 is the first group's header and child 1 is its first hostname row, matching the
     * group * 2 + 1 layout used below.
     */
    private void click(int id) {
        list.getChildAt(1).findViewById(id).performClick();
        idle();
    }

    private AlertDialog fromMenu(int itemId) {
        click(R.id.btn_options);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener with the menu item directly instead of tapping a shown menu,
        // then returns whatever dialog that opened.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private WorkInfo.State work(String hostname) throws Exception {
        // Reads the first WorkInfo registered under the hostname as unique work name; get() blocks
        // on the future and get(0) fails if nothing was ever enqueued.
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork(hostname).get().get(0).getState();
    }

    private DomainRecord stored() {
        // The first record the store returns; tests calling this have a single domain, so it is
        // the row under test.
        return store.getDomainsWithUsers().get(0);
    }

    @Test
    public void startAndStopFromTheRow() throws Exception {
        account("Noip:alice", "home.example.org");
        // Fast sync is switched on in the store before the screen loads, so the row must show it
        // from the data.
        store.updateDomainField(stored().id, "fastsync", "true");
        start();
        Button toggle = list.getChildAt(1).findViewById(R.id.btn_edit_toggle);
        assertEquals("start", toggle.getText().toString());

        click(R.id.btn_edit_toggle);
        // Starting enqueues the work, marks the domain active and writes an "actived" log row, and
        // the button then offers "stop".
        assertEquals(WorkInfo.State.ENQUEUED, work("home.example.org"));
        assertEquals("true", stored().actived);
        assertEquals("actived", store.getLatestLog(stored().id).status);
        assertEquals("stop", toggle.getText().toString());

        click(R.id.btn_edit_toggle);
        // Stopping cancels the same unique work rather than removing it, so its state reads
        // CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, work("home.example.org"));
        assertEquals("false", stored().actived);
        assertEquals("disabled", store.getLatestLog(stored().id).status);
        assertEquals("start", toggle.getText().toString());

        // The fast-sync choice outlives the stop.
        click(R.id.btn_edit_toggle);
        assertEquals("true", stored().fastSync);
        assertTrue(((CheckBox) list.getChildAt(1).findViewById(R.id.checkFastSync)).isChecked());
    }

    @Test
    public void editsTheIpThroughTheMenu() {
        open("home.example.org");
        AlertDialog dialog = fromMenu(R.id.menu_ip);
        EditText input = findEditText(dialog.getWindow().getDecorView());
        assertEquals("192.0.2.1", input.getText().toString());

        input.setText("300.0.2.7");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 300 is outside 0..255, so the positive button must leave the dialog open and set an
        // error on the field.
        assertEquals("invalid ipv4", input.getError().toString());
        assertTrue(dialog.isShowing());

        input.setText("192.0.2.7");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("192.0.2.7", stored().ip);
        // A hand-edited IP is stored together with the staticIp flag, and the row's isactived text
        // shows the new address.
        assertEquals("true", stored().staticIp);
        assertEquals("192.0.2.7", ((TextView) list.getChildAt(1).findViewById(R.id.isactived)).getText().toString());
    }

    @Test
    public void deletesTheDomainAndItsWork() throws Exception {
        open("home.example.org");
        // Started first so there is enqueued work for the delete to cancel.
        click(R.id.btn_edit_toggle);

        AlertDialog confirm = fromMenu(R.id.menu_delete);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(store.getDomainsWithUsers().isEmpty());
        assertEquals(WorkInfo.State.CANCELLED, work("home.example.org"));
        // The row also leaves the adapter: group 0 keeps no children.
        assertEquals(0, list.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void onlyWifiRestartsRunningWorkWithoutTheConstraint() throws Exception {
        open("home.example.org");
        click(R.id.btn_edit_toggle);
        // Clicking the box on a running domain stores "false", so the option was on before the
        // click.
        click(R.id.checkOnlyWifi);
        assertEquals("false", stored().onlyWifi);
        WorkInfo info = WorkManager.getInstance(context).getWorkInfosForUniqueWork("home.example.org").get().get(0);
        // Without the constraint the work may already be running.
        assertFalse(info.getState().isFinished());
        // Reads the stored WorkSpec on a separate thread and waits for it, to check the work was
        // enqueued again without a network-type constraint.
        assertEquals(NetworkType.NOT_REQUIRED, Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(context)
                .getWorkDatabase().workSpecDao().getWorkSpec(info.getId().toString()).constraints.getRequiredNetworkType()).get());
    }

    /** Both rows drawn, so the last-drawn row is not the clicked one. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void refusedStaticBssidUnchecksTheClickedRow() {
        open("one.example.org", "two.example.org");
        CheckBox first = list.getChildAt(1).findViewById(R.id.checkStaticBssid);
        // The first row's click must be refused, leaving the box unchecked and the stored flag
        // "false".
        first.performClick();
        assertFalse(first.isChecked());
        assertEquals("false", stored().staticBssid);
    }

    /** Each group's row is written through its own group, not the group drawn last. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void startsAHostnameInEachOfTwoGroups() {
        account("Noip:carol", "carol.example.net");
        account("Dynu:dave", "dave.example.org");
        start();
        // Both groups are expanded explicitly, giving children 0 header, 1 row, 2 header, 3 row.
        list.expandGroup(0);
        list.expandGroup(1);
        idle();
        for (int row : new int[] {1, 3}) {
            list.getChildAt(row).findViewById(R.id.btn_edit_toggle).performClick();
            idle();
        }
        for (int group = 0; group < 2; group++) {
            View row = list.getChildAt(group * 2 + 1);
            String owner = (String) list.getExpandableListAdapter().getGroup(group);
            String hostname = ((TextView) row.findViewById(R.id.domain)).getText().toString();
            // Example: owner "Noip:carol" gives "carol.", which "carol.example.net" must start
            // with, so each row sits under its own account.
            assertTrue(hostname, hostname.startsWith(owner.substring(owner.indexOf(':') + 1) + "."));
            assertEquals("stop", ((Button) row.findViewById(R.id.btn_edit_toggle)).getText().toString());
        }
        // Both domains, one per group, must be stored as active.
        for (DomainRecord record : store.getDomainsWithUsers()) assertEquals("true", record.actived);
    }

    /**
     * Depth-first search of the dialog's view tree that returns the first EditText met, or null
     * when there is none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
