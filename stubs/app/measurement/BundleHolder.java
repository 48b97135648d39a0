// Stand-in for the analytics SDK's event-params parcel: a bundle under id 2, as ParcelableCreatorFactory kind 16 reads it.
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.parcel.ParcelableCreatorFactory;
import safeparcel.SafeParcelable;

import static parcelwriter.SafeParcelWriter.*;

public final class BundleHolder extends SafeParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new ParcelableCreatorFactory(16);
    public final Bundle root;

    public BundleHolder(Bundle root) {
        this.root = root;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginHeader(20293, parcel);
        writeBundle(parcel, 2, root);
        finishHeader(start, parcel);
    }
}
