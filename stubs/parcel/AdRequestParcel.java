// Stand-in for the ads SDK's ad request parcel; MultiParcelCreator tag 2 builds it.
package parcel;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;

public class AdRequestParcel {
    public AdRequestParcel(int f1, long f2, Bundle f3, int f4, ArrayList f5, boolean f6, int f7, boolean f8, String f9,
            ParcelableString f10, Location f11, String f12, Bundle f13, Bundle f14, ArrayList f15, String f16, String f17,
            boolean f18, AdSizeInfo f19, int f20, String f21, ArrayList f22, int f23, String f24, int f25, long f26) {
    }
}
