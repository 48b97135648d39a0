// Stand-in for the analytics SDK's consent parcel: fields as ParcelableCreatorFactory kind 13 reads them.
package app.measurement;

import android.os.Parcel;

import safeparcel.SafeParcelable;

import static parcelwriter.SafeParcelWriter.*;

public final class ConsentParams extends SafeParcelable {
    public final int status;
    public final long eta;
    public final long clientTime;

    public ConsentParams(int status, long eta, long clientTime) {
        this.status = status;
        this.eta = eta;
        this.clientTime = clientTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginHeader(20293, parcel);
        writeHeader(parcel, 1, 8);
        parcel.writeLong(eta);
        writeHeader(parcel, 2, 4);
        parcel.writeInt(status);
        writeHeader(parcel, 3, 8);
        parcel.writeLong(clientTime);
        finishHeader(start, parcel);
    }
}
