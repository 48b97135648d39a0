/*
 * Each start posts the foreground notification, then registers the connectivity receiver if it is
 * not registered yet. onDestroy removes it, so the receiver lives as long as the service does.
 * START_STICKY asks the system to restart the service after it is killed.
 */
package org.norritro.noip;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import app.ui.ConnectivityReceiver;

/**
 * Fast sync: runs in the foreground while a domain has fast sync on, and re-checks the active
 * domains on every network change for as long as it runs.
 */
public class ServiceFastSync extends Service {
    public ConnectivityReceiver networkChangeReceiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from Android 8. Older versions ignore the channel id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "fast_sync", getString(R.string.fast_sync_channel), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, "fast_sync")
                .setSmallIcon(android.R.drawable.stat_notify_sync_noanim)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.fast_sync_running))
                .build();
        // Runs on every start command. The id 1 meets startForeground's need for a non-zero id,
        // and repeated calls update the same notification.
        startForeground(1, notification);
        // Repeated starts reuse the receiver, so it is not registered twice.
        if (networkChangeReceiver == null) {
            networkChangeReceiver = new ConnectivityReceiver(0);
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 the flag form of registerReceiver is used, here marking the
                // receiver as exported.
                registerReceiver(networkChangeReceiver, filter, RECEIVER_EXPORTED);
            } else {
                registerReceiver(networkChangeReceiver, filter);
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Skipped when no start command ran, because unregistering a receiver that was never
        // registered throws.
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
