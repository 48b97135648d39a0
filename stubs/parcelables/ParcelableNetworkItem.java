// Stand-in for the parcel wrapper of one network-list item; MultiParcelCreator tag 19 builds it.
package parcelables;

import android.os.Parcel;

public class ParcelableNetworkItem {
    public Object value;

    public ParcelableNetworkItem(Parcel in) {
    }
}
