package org.norritro.noip;

import android.app.Application;

import androidx.work.Configuration;

/** Lets WorkManager initialise itself on first use, for the periodic hostname updates. */
public class DnsApplication extends Application implements Configuration.Provider {
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A default configuration, with no custom worker factory, executor or logging level.
        return new Configuration.Builder().build();
    }
}
