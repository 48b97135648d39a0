/*
 * Reacts to broadcasts in one of two modes fixed at construction. Mode 0 runs MainActivity's
 * update of all active domains on a new single-thread executor and reports any failure to start it
 * to the crash reporter. Any other mode marks ad debug logging as unchecked and refreshes those
 * settings. The static isUrlReachable is the reachability probe that BackgroundTask calls while
 * waiting.
 */
package app.ui;

import adlogging.AdLogger;
import adlogging.DebugLoggingState;

import adsetup.AdDebugSettings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import components.ComponentRegistry;

import crash.CrashReporter;

import crashcore.ReporterCore;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logtasks.LogMessageTask;

import org.norritro.noip.MainActivity;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Returns true only with a connected active network and an HTTP 200 answer. No network,
     * another code such as 404, or any IOException, a connect timeout included, gives false.
     */
    public static boolean isUrlReachable(Context context, String urlString) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {

                try {
                    URL url = new URL(urlString);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();

                    connection.setRequestProperty("User-Agent", "test");
                    connection.setRequestProperty("Connection", "close");
                    // The 2000 ms timeout covers only opening the connection; no read timeout is
                    // set.
                    connection.setConnectTimeout(2000);

                    connection.connect();

                    int responseCode = connection.getResponseCode();
                    if (responseCode == 200) {
                        return true;
                    } else {
                        return false;
                    }
                } catch (IOException e) {
                    return false;
                }

        }
        return false;
    }

    public final int mode;

    public ConnectivityReceiver(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onReceive(final Context context, Intent intent) {
        if (this.mode != 0) {
            // Both flags are cleared together under the shared lock; the refresh then runs outside
            // it.
            synchronized (DebugLoggingState.lock) {
                DebugLoggingState.enabled = false;
                DebugLoggingState.checked = false;
                AdLogger.info("Ad debug logging enablement is out of date.");
            }
            AdDebugSettings.refresh(context);
            return;
        }

        try {
            // The update work runs off the main thread because onReceive runs on it; each
            // broadcast's executor ends its thread once the work is done.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(
                    new Runnable() {
                        @Override
                        public final void run() {
                            MainActivity.updateAllActivedDomains(context);
                        }
                    }
            );
            executor.shutdown();
        } catch (Exception ex) {
            // Only exceptions thrown while creating or starting the executor reach here; those
            // thrown inside the task stay on the executor thread. The message is logged through
            // the crash reporter's common worker, and a missing reporter component throws
            // NullPointerException instead.
            CrashReporter firebaseCrashlytics = (CrashReporter) ComponentRegistry.getInstance().get(CrashReporter.class);
            if (firebaseCrashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            String msg = ex.getMessage();
            ReporterCore crashlytics = firebaseCrashlytics.core;
            crashlytics.workers.common.submit(new LogMessageTask(crashlytics, msg));

        }
    }
}
