// Stand-in for a positional catalog parcel type; MultiParcelCreator tag 27 builds it.
package catalog;

import android.os.Parcel;

public class ParcelableItemL {
    public ParcelableItemL(Parcel in) {
    }
}
