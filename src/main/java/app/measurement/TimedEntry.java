/*
 * Pairs a name with its creation time from SystemClock.elapsedRealtime; the registry clock is only
 * cast and null-checked, not read.
 */
package app.measurement;

import android.os.SystemClock;

public final class TimedEntry {
    public final long startTimeMs;
    public final String name;

    public TimedEntry(RegistryOwner registry, String name) {
        this.name = name;
        ((clock.DeviceClock) registry.getClock()).getClass();
        this.startTimeMs = SystemClock.elapsedRealtime();
    }
}
