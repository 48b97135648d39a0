// Stand-in for the library's connection result parcel: fields as ParcelableCreatorFactory kind 0 reads them.
package app.media.parcel;

import android.app.PendingIntent;
import android.os.Parcelable;

/**
 * Unlike the library class, this stub cannot write itself to parcels.
 */
public final class StatusInfo {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new ParcelableCreatorFactory(0);
    public final int statusCode;
    public final int errorCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public StatusInfo(int statusCode, int errorCode, PendingIntent pendingIntent, String message) {
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
