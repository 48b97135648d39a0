// Stand-in for the SafeParcelable base class: a Parcelable whose subclasses write their own tagged fields.
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
