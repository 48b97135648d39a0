/*
 * Checks fast sync under Robolectric, using the helpers of WorkUpdateDomainTest. The WorkManager
 * keeps a schedule but never runs a job, one active domain is stored, and MainActivity is
 * launched. The first test sends a connectivity broadcast and polls until the unique work named
 * after the hostname is replaced by a new enqueued request. The second marks the domain fast-sync
 * and checks that launching MainActivity starts ServiceFastSync, which goes to the foreground and
 * registers its own receiver for connectivity changes.
 */
package org.norritro.noip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.ui.ConnectivityReceiver;
import app.ui.DomainDatabase;
import app.ui.DomainRecord;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import providers.ProviderServer;

/** Fast sync: the network-change re-check and the service that keeps it going. */
@RunWith(RobolectricTestRunner.class)
public class FastSyncTest {

    /**
     * WorkManager, the database and the broadcast all use this same application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private WorkInfo work() throws Exception {
        // The unique work is named after the hostname that storeDomain uses. The first get()
        // blocks on the future, and get(0) throws if no work with that name exists.
        return WorkManager.getInstance(context).getWorkInfosForUniqueWork("alice.ddns.net").get().get(0);
    }

    @Test
    public void aNetworkChangeReschedulesADomainWhoseIpChanged() throws Exception {
        // This has to run before storeDomain, because storeDomain schedules the domain and that
        // schedule must go into the WorkManager that never runs jobs.
        WorkUpdateDomainTest.scheduleOnly(context);
        ProviderServer providers = WorkUpdateDomainTest.startProviders();
        try {
            // The stored IP differs from the one the providers report, so the re-check sees a
            // change.
            WorkUpdateDomainTest.storeDomain(context, "secret", "198.51.100.1");
            UUID before = work().getId();
            Robolectric.buildActivity(MainActivity.class).setup();

            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            // The re-check finishes off the main thread, so the test polls every 50 ms for at most
            // 200 rounds, about 10 s. It stops as soon as the work id changes.
            for (int i = 0; i < 200 && work().getId().equals(before); i++) Thread.sleep(50);

            assertNotEquals(before, work().getId());
            // A new id that has not finished means the work was enqueued again, not cancelled.
            assertFalse(work().getState().isFinished());
            assertEquals("true", new DomainDatabase(context).getActiveDomains().get(0).actived);
        } finally {
            providers.stop();
        }
    }

    @Test
    public void theServiceStartsForAFastSyncDomain() {
        WorkUpdateDomainTest.scheduleOnly(context);
        DomainRecord domain = WorkUpdateDomainTest.storeDomain(context, "secret", "198.51.100.1");
        // The flag is set after storeDomain, which leaves fast sync off.
        new DomainDatabase(context).updateDomainField(domain.id, "fastsync", "true");

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ServiceFastSync.class.getName(), started.getComponent().getClassName());

        // startCommand(0, 1) passes flags 0 and start id 1. Running the start command is what puts
        // the service in the foreground.
        ServiceFastSync service = Robolectric.buildService(ServiceFastSync.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        boolean listening = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // The receiver must be the service's own networkChangeReceiver and must filter for
            // CONNECTIVITY_ACTION; the |= keeps the result true once a match is found.
            listening |= wrapper.getBroadcastReceiver() == service.networkChangeReceiver
                    && wrapper.getIntentFilter().hasAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        assertTrue(listening);
    }
}
