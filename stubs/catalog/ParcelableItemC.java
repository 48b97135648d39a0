// Stand-in for a positional catalog parcel type; MultiParcelCreator tag 24 builds it and its CREATOR.
package catalog;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.MultiParcelCreator;

public class ParcelableItemC {
    public static final Parcelable.Creator<ParcelableItemC> CREATOR = new MultiParcelCreator(24);

    public ParcelableItemC(Parcel in) {
    }
}
