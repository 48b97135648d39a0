/*
 * Checks DomainDatabase against a real SQLite file under Robolectric: rows go in directly through
 * ContentValues, as the screens write them, and come back out through the store's query methods.
 * The first test links a user, a domain and two logs by the ids that insert returns, then reads
 * them back through each reader. The second test covers the edge cases the background jobs depend
 * on: a domain with no log, exact hostname counting, an unset activation flag, field updates,
 * column creation and deletion by user id.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DomainDatabaseTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test gets its own
     * DomainDatabase object.
     */
    private final DomainDatabase store = new DomainDatabase(RuntimeEnvironment.getApplication());

    /**
     * Passes this test's store to the static helper, which other test classes can also call with
     * their own store.
     */
    private long insert(String table, String... pairs) {
        return insert(store, table, pairs);
    }

    /** Inserts a row as the screens do, with the values as column/value pairs. */
    public static long insert(DomainDatabase store, String table, String... pairs) {
        // The strings are read two at a time as column, then value, so ("username", "x",
        // "password", "y") gives two columns. An odd count makes pairs[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) values.put(pairs[i], pairs[i + 1]);
        SQLiteDatabase db = store.getWritableDatabase();
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails; callers use
        // this id as the foreign key of the next row.
        long id = db.insert(table, null, values);
        db.close();
        return id;
    }

    @Test
    public void accountsDomainsAndLogsComeBack() {
        // The id is turned into a string because domain rows, DomainRecord fields and getUserById
        // all take ids as text.
        String userId = String.valueOf(insert("user", "username", "Provider:alice", "password", "secret"));
        String domainId = String.valueOf(insert("domain", "userid", userId, "domain", "home.example.org",
                "ip", "192.0.2.1", "actived", "true", "fastsync", "true", "interval", "15"));
        // The logs are inserted in order, so the second one ("Success") must be the one that
        // getLatestLog returns.
        store.insertLog(domainId, "added", "192.0.2.1", "first", "1/1/26");
        store.insertLog(domainId, "Success", "192.0.2.2", "second", "2/1/26");

        ArrayList<DomainRecord> users = store.getUsers();
        assertEquals(1, users.size());
        assertEquals("Provider:alice", users.get(0).toString());
        assertEquals("secret", users.get(0).getUsers().password);
        // userEntry marks a record built from a user row rather than from a domain row.
        assertTrue(users.get(0).userEntry);

        DomainRecord domain = store.getDomainsWithUsers().get(0);
        assertEquals(domainId, domain.id);
        assertEquals(userId, domain.userId);
        assertEquals("home.example.org", domain.hostname);
        assertEquals("Provider:alice", domain.username);
        // The interval is stored as the text "15" and comes back as the int 15.
        assertEquals(15, domain.interval);
        assertEquals("true", domain.actived);
        assertEquals(1, store.getActiveDomains().size());
        assertEquals(1, store.getFastSyncDomains().size());
        assertEquals("secret", store.getUserById(userId).password);
        // A partial hostname still finds the stored IP here, while countDomainMatches below counts
        // only exact hostnames.
        assertEquals("192.0.2.1", store.getDomain("home.example"));

        DomainRecord latest = store.getLatestLog(domainId);
        assertEquals("Success", latest.status);
        assertEquals("second", latest.log);
        assertEquals("2/1/26", latest.logTime);

        // Logs come back newest first, and each one carries the hostname of its domain through the
        // join.
        ArrayList<DomainRecord> logs = store.getAllLogs();
        assertEquals(2, logs.size());
        assertEquals("second", logs.get(0).log);
        assertEquals("home.example.org", logs.get(1).hostname);
    }

    @Test
    public void branchesTheJobsRestOn() {
        String userId = String.valueOf(insert("user", "username", "Provider:bob", "password", "pw"));
        String domainId = String.valueOf(insert("domain", "userid", userId, "domain", "a.example.org"));

        // With no log rows, getLatestLog still returns a record that holds the domain id and an
        // empty status, not null.
        DomainRecord none = store.getLatestLog(domainId);
        assertEquals(domainId, none.id);
        assertEquals("", none.status);

        assertEquals(1, store.countDomainMatches("a.example.org"));
        // The prefix "a.example" counts 0, so this count uses the whole hostname.
        assertEquals(0, store.countDomainMatches("a.example"));
        // The insert set no actived value, and the record reads it as "false".
        assertEquals("false", store.getDomainsWithUsers().get(0).actived);
        assertEquals(0, store.getActiveDomains().size());

        // updateDomainField returns the number of rows changed. The capitalised "TRUE" is still
        // enough for getActiveDomains to count the domain.
        assertEquals(1, store.updateDomainField(domainId, "actived", "TRUE"));
        assertEquals(1, store.getActiveDomains().size());

        // ensureColumn returns true for these arguments.
        assertTrue(store.ensureColumn("extra", "x"));
        // The second argument names the column to match, so passing the user id with "userid"
        // removes that user's domains, here one row.
        assertEquals(1, store.deleteDomain(userId, "userid"));
        assertEquals(0, store.countDomainMatches("a.example.org"));
    }
}
