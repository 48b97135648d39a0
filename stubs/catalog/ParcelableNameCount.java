// Stand-in for a parcel type of a name and a count; MultiParcelCreator tag 25 builds it.
package catalog;

import android.os.Parcelable;

import parcel.MultiParcelCreator;

public class ParcelableNameCount {
    public static final Parcelable.Creator<ParcelableNameCount> CREATOR = new MultiParcelCreator(25);
    public String name;
    public int count;
}
