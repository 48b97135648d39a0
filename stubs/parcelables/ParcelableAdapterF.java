// Stand-in for a positional parcel type MultiParcelCreator hands the parcel to; its wire format is not known here.
package parcelables;

import android.os.Parcel;

public class ParcelableAdapterF {
    public ParcelableAdapterF(Parcel in) {
    }
}
