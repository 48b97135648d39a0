// Stand-in for an ads-SDK parcel type read as a nested field; the files use only its CREATOR.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class AdSizeInfo {
    public static final Parcelable.Creator<AdSizeInfo> CREATOR = new Parcelable.Creator<AdSizeInfo>() {
        public AdSizeInfo createFromParcel(Parcel in) {
            return new AdSizeInfo();
        }

        public AdSizeInfo[] newArray(int size) {
            return new AdSizeInfo[size];
        }
    };
}
