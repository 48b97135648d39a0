// Stand-in for an ads-SDK parcel type read as a nested field; the files use only its CREATOR.
package extras;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableExtra {
    public static final Parcelable.Creator<ParcelableExtra> CREATOR = new Parcelable.Creator<ParcelableExtra>() {
        public ParcelableExtra createFromParcel(Parcel in) {
            return new ParcelableExtra();
        }

        public ParcelableExtra[] newArray(int size) {
            return new ParcelableExtra[size];
        }
    };
}
