// Stand-in for the ads SDK's ad size parcel; MultiParcelCreator tag 3 builds it.
package parcel;

import android.os.Parcelable;

public class AdSizeParcel {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new MultiParcelCreator(3);

    public AdSizeParcel(String f2, int f3, int f4, boolean f5, int f6, int f7, AdSizeParcel[] f8, boolean f9, boolean f10,
            boolean f11, boolean f12, boolean f13, boolean f14, boolean f15, boolean f16) {
    }
}
