// Stand-in for an ads-SDK parcel type holding one string; MultiParcelCreator tag 0 builds it.
package parcel;

import android.os.Parcelable;

public class ParcelableString {
    public static final Parcelable.Creator<ParcelableString> CREATOR = new MultiParcelCreator(0);
    public final String value;

    public ParcelableString(String value) {
        this.value = value;
    }
}
