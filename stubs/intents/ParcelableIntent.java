// Stand-in for an ads-SDK parcel type carrying an intent; MultiParcelCreator tag 28 builds it.
package intents;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import parcel.MultiParcelCreator;

public class ParcelableIntent {
    public static final Parcelable.Creator<ParcelableIntent> CREATOR = new MultiParcelCreator(28);

    public ParcelableIntent(String f2, String f3, String f4, String f5, String f6, String f7, String f8, Intent f9,
            IBinder f10, boolean f11) {
    }
}
