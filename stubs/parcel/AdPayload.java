// Stand-in for an ads-SDK parcel type read as a nested field; the files use only its CREATOR.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class AdPayload {
    public static final Parcelable.Creator<AdPayload> CREATOR = new Parcelable.Creator<AdPayload>() {
        public AdPayload createFromParcel(Parcel in) {
            return new AdPayload();
        }

        public AdPayload[] newArray(int size) {
            return new AdPayload[size];
        }
    };
}
