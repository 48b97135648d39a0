// Stand-in for the analytics SDK's event parcel: fields as ParcelableCreatorFactory kind 17 reads them.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.parcel.ParcelableCreatorFactory;
import safeparcel.SafeParcelable;

import static parcelwriter.SafeParcelWriter.*;

public final class RawEvent extends SafeParcelable {
    public static final Parcelable.Creator<RawEvent> CREATOR = new ParcelableCreatorFactory(17);
    public final String name;
    public final BundleHolder params;
    public final String origin;
    public final long bootSessionCount;

    public RawEvent(String name, BundleHolder params, String origin, long bootSessionCount) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.bootSessionCount = bootSessionCount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginHeader(20293, parcel);
        writeString(parcel, 2, name);
        writeParcelable(parcel, 3, params);
        writeString(parcel, 4, origin);
        writeHeader(parcel, 5, 8);
        parcel.writeLong(bootSessionCount);
        finishHeader(start, parcel);
    }
}
