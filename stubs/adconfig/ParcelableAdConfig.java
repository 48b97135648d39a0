// Stand-in for an ads-SDK parcel type read as a nested field; the files use only its CREATOR.
package adconfig;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableAdConfig {
    public static final Parcelable.Creator<ParcelableAdConfig> CREATOR = new Parcelable.Creator<ParcelableAdConfig>() {
        public ParcelableAdConfig createFromParcel(Parcel in) {
            return new ParcelableAdConfig();
        }

        public ParcelableAdConfig[] newArray(int size) {
            return new ParcelableAdConfig[size];
        }
    };
}
