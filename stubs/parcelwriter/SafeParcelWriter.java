// Stand-in for the SafeParcel writer: tagged fields (id in the low 16 bits, size above or in a following int).
package parcelwriter;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    /** Writes a long-form header with a size slot; returns where the payload starts. */
    public static int beginHeader(int id, Parcel parcel) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills the size slot of the header begun at start. */
    public static void finishHeader(int start, Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) return;
        int start = beginHeader(id, parcel);
        parcel.writeString(value);
        finishHeader(start, parcel);
    }

    /**
     * The library writes a count and then each element's own parcel form; this uses
     * Parcel.writeList, so the bytes differ.
     */
    public static void writeTypedList(Parcel parcel, int id, List list) {
        if (list == null) return;
        int start = beginHeader(id, parcel);
        parcel.writeList(list);
        finishHeader(start, parcel);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) return;
        int start = beginHeader(id, parcel);
        parcel.writeBundle(bundle);
        finishHeader(start, parcel);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value) {
        if (value == null) return;
        int start = beginHeader(id, parcel);
        value.writeToParcel(parcel, 0);
        finishHeader(start, parcel);
    }
}
