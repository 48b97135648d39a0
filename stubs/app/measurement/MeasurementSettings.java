// Stand-in for the analytics SDK's stored settings: only the default event parameters.
package app.measurement;

import android.os.Bundle;

public final class MeasurementSettings {
    public final StoredBundle defaultParams = new StoredBundle();

    public static final class StoredBundle {
        public Bundle value = new Bundle();

        /** A copy, so callers can't change the stored value. */
        public Bundle readBundle() {
            return new Bundle(value);
        }
    }
}
