// Stand-in for the analytics SDK's upload-type list parcel: a list under id 1, as ParcelableCreatorFactory kind 21 reads it.
package app.measurement;

import android.os.Parcel;

import safeparcel.SafeParcelable;

import java.util.ArrayList;

import static parcelwriter.SafeParcelWriter.*;

public final class ItemListHolder extends SafeParcelable {
    public final ArrayList entries;

    public ItemListHolder(ArrayList entries) {
        this.entries = entries;
    }

    /** A list holding the one upload type, by its ordinal. */
    public static ItemListHolder of(UploadType type) {
        ArrayList entries = new ArrayList();
        entries.add(type.ordinal());
        return new ItemListHolder(entries);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginHeader(20293, parcel);
        writeTypedList(parcel, 1, entries);
        finishHeader(start, parcel);
    }
}
