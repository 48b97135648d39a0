/*
 * Runs WorkUpdateDomain.doWork directly against a ProviderServer loaded from the records file and
 * listening on two ports with a PKCS12 keystore. scheduleOnly installs a WorkManager whose
 * executor does nothing, so scheduled work is recorded but only the test runs the worker.
 * storeDomain writes a user and an active domain the way the screens do, then schedules the
 * domain. The tests cover sending a changed IP, falling back to the next lookup site, ChangeIp
 * hostnames, bad credentials, per-domain counting of runs away from Wi-Fi, and an unchanged IP.
 * FastSyncTest reuses these static helpers.
 */
package org.norritro.noip;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.dalrelin.IpUpdater;
import app.ui.DomainDatabase;
import app.ui.DomainRecord;

import java.nio.file.Path;
import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import providers.ProviderServer;

/** The periodic update against the providers' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkUpdateDomainTest {

    static ProviderServer startProviders() throws Exception {
        ProviderServer server = new ProviderServer(Path.of("stubs/providers/records.txt"));
        // start can throw, and every caller must later call stop() so the ports are free for the
        // next test.
        server.start(80, 443, Path.of("target/stub-keystore.p12"), "changeit".toCharArray());
        return server;
    }

    /** WorkManager keeps the schedule; its own executor runs nothing, so the test runs the worker. */
    static void scheduleOnly(Context context) {
        // The executor drops every command, so enqueued work only records its state and never
        // runs.
        Configuration configuration = new Configuration.Builder().setExecutor(command -> { }).build();
        // setDelegate replaces the singleton, so every WorkManager.getInstance call in the app
        // gets this instance.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /** An account and an active domain stored as the screens store them; returns the domain. */
    static DomainRecord storeDomain(Context context, String password, String ip) {
        return storeDomain(context, "Noip:alice", "alice.ddns.net", password, ip);
    }

    static DomainRecord storeDomain(Context context, String username, String hostname, String password, String ip) {
        DomainDatabase store = new DomainDatabase(context);
        SQLiteDatabase db = store.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("password", password);
        // The new user's row id becomes the domain's userid.
        long user = db.insert("user", null, values);
        // The same ContentValues is reused for the domain row, so it is cleared first; otherwise
        // username and password would go into the domain insert.
        values.clear();
        values.put("userid", user);
        values.put("domain", hostname);
        values.put("ip", ip);
        values.put("actived", "true");
        values.put("onlywifi", "false");
        db.insert("domain", null, values);
        db.close();
        // Reading the row back gives a record with the id and userId the store builds. get()
        // throws NoSuchElementException if the domain is not among the active ones.
        DomainRecord domain = store.getActiveDomains().stream().filter(d -> d.hostname.equals(hostname)).findFirst().get();
        // This call schedules the domain's unique work, which FastSyncTest later looks up by
        // hostname.
        MainActivity.isUpdateRunning(domain, context);
        return domain;
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final DomainDatabase store = new DomainDatabase(context);
    private ProviderServer providers;

    @Before
    public void setUp() throws Exception {
        // The WorkManager is replaced before each test, and the providers started here are stopped
        // in tearDown even if the test fails.
        scheduleOnly(context);
        providers = startProviders();
    }

    @After
    public void tearDown() {
        providers.stop();
    }

    private ListenableWorker.Result runWorker(DomainRecord domain) {
        // The worker is built by hand: a random id, the domain id as its only input, no tags,
        // attempt 0, a direct executor through Runnable::run, and null for the other services.
        // doWork then runs on the test thread.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString("domainid", domain.id).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        return new WorkUpdateDomain(context, parameters).doWork();
    }

    @Test
    public void aChangedIpIsSentToTheProvider() {
        DomainRecord domain = storeDomain(context, "secret", "198.51.100.1");

        assertEquals(ListenableWorker.Result.success(), runWorker(domain));

        // The provider now holds the public IP it reports, the log says "New ip", and the store
        // keeps the new IP.
        assertEquals("203.0.113.7", providers.ip("alice.ddns.net", false));
        assertEquals("New ip", store.getLatestLog(domain.id).status);
        assertEquals("203.0.113.7", store.getDomain("alice.ddns.net"));

        // A password with "&" and "#" reaches the provider whole.
        domain = storeDomain(context, "Dynu:grace", "grace.freeddns.org", "p&ss#1", "198.51.100.10");
        assertEquals(ListenableWorker.Result.success(), runWorker(domain));
        assertEquals("203.0.113.7", providers.ip("grace.freeddns.org", false));
    }

    /** With the first hostname lookup site unreachable, the next one gives the hostname's address. */
    @Test
    public void aLookupSiteThatFailsLeavesTheNextOne() throws Exception {
        // The server is restarted with 0 as its first port, so the first lookup site cannot be
        // reached.
        providers.stop();
        providers = new ProviderServer(Path.of("stubs/providers/records.txt"));
        providers.start(0, 443, Path.of("target/stub-keystore.p12"), "changeit".toCharArray());
        DomainRecord domain = storeDomain(context, "secret", "198.51.100.1");

        // resolveIpv4 still returns the IP the domain was stored with, taken from the next lookup
        // site.
        assertEquals("198.51.100.1", new IpUpdater(context, domain, store.getUserById(domain.userId)).resolveIpv4(domain.hostname));
    }

    /** The hostname's own lookup already sends one update; the worker's must still go to ChangeIp. */
    @Test
    public void aChangeIpHostnameGetsTheNewIp() {
        DomainRecord domain = storeDomain(context, "ChangeIp:dave", "dave.dynamic-dns.net", "secret", "198.51.100.7");

        assertEquals(ListenableWorker.Result.success(), runWorker(domain));

        assertEquals("203.0.113.7", providers.ip("dave.dynamic-dns.net", false));
        assertEquals("New ip", store.getLatestLog(domain.id).status);
        // The domain is still active after the update.
        assertEquals(1, store.getActiveDomains().size());
    }

    @Test
    public void badCredentialsDisableTheDomain() {
        DomainRecord domain = storeDomain(context, "wrong", "198.51.100.1");

        // Wrong credentials give failure. The provider's IP stays as it was, no domain is active
        // any more, and the log status is "failure".
        assertEquals(ListenableWorker.Result.failure(), runWorker(domain));

        assertEquals("198.51.100.1", providers.ip("alice.ddns.net", false));
        assertEquals(0, store.getActiveDomains().size());
        assertEquals("failure", store.getLatestLog(domain.id).status);

        // dynv6's "invalid authentication token" holds "ok" but is no success.
        domain = storeDomain(context, "Dynv6:home", "home.dynv6.net", "wrong", "198.51.100.5");
        assertEquals(ListenableWorker.Result.failure(), runWorker(domain));
        assertEquals("198.51.100.5", providers.ip("home.dynv6.net", false));
    }

    /** Runs away from a domain's Wi-Fi are counted per domain, and a run on it starts the count again. */
    @Test
    public void eachDomainCountsItsOwnRunsAwayFromItsWifi() {
        DomainRecord alice = storeDomain(context, "secret", "198.51.100.1");
        DomainRecord bob = storeDomain(context, "Dynu:bob", "bob.freeddns.org", "secret", "198.51.100.3");
        for (DomainRecord domain : new DomainRecord[] {alice, bob}) {
            // Both domains are limited to one fixed Wi-Fi network that the test device is not on,
            // so every run retries.
            store.updateDomainField(domain.id, "onlywifi", "true");
            store.updateDomainField(domain.id, "staticbssid", "true");
            store.updateDomainField(domain.id, "bssid", "02:00:00:00:00:01");
        }
        // The first domain retries 49 times. The second domain's first run is still a retry, so
        // the first domain's count does not carry over.
        for (int run = 0; run < 49; run++) assertEquals(ListenableWorker.Result.retry(), runWorker(alice));
        assertEquals(ListenableWorker.Result.retry(), runWorker(bob));

        store.updateDomainField(alice.id, "onlywifi", "false");
        // With the Wi-Fi limit off, the run succeeds, and turning it back on gives a retry again.
        // Neither domain is deactivated.
        assertEquals(ListenableWorker.Result.success(), runWorker(alice));
        store.updateDomainField(alice.id, "onlywifi", "true");
        assertEquals(ListenableWorker.Result.retry(), runWorker(alice));
        assertEquals(2, store.getActiveDomains().size());
    }

    @Test
    public void anUnchangedIpSendsNoUpdate() {
        // The providers now report the IP the domain is stored with.
        providers.setPublic("198.51.100.1", null);
        DomainRecord domain = storeDomain(context, "secret", "198.51.100.1");

        assertEquals(ListenableWorker.Result.success(), runWorker(domain));

        assertEquals("Success", store.getLatestLog(domain.id).status);
        // Only one log row exists, "Success", so no "New ip" entry was written.
        assertEquals(1, store.getAllLogs().size());
    }
}
