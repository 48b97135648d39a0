// Stand-in for a positional catalog parcel type; MultiParcelCreator tag 23 builds it and its CREATOR.
package catalog;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.MultiParcelCreator;

public class ParcelableItemB {
    public static final Parcelable.Creator<ParcelableItemB> CREATOR = new MultiParcelCreator(23);

    public ParcelableItemB(Parcel in) {
    }
}
