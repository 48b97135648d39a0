// Stand-in for the analytics SDK's per-app remote config: only its sampling part.
package com.google.android.gms.internal.measurement;

public class Z0_2 {
    /** Sampling settings, or null when the config has none. */
    public Sampling sampling;

    /** Whether sampling settings are present. */
    public boolean I() {
        return sampling != null;
    }

    public Sampling z() {
        return sampling;
    }

    public static class Sampling {
        public int percent;

        public int p() {
            return percent;
        }
    }
}
