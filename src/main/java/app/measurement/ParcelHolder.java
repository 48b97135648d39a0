/*
 * Wraps a single SafeParcelable in an immutable holder.
 */
package app.measurement;

import safeparcel.SafeParcelable;

public final class ParcelHolder {
    public final SafeParcelable payload;
    public ParcelHolder(SafeParcelable payload) {
        this.payload = payload;
    }
}
