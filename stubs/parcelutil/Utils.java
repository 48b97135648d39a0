// Stand-in for the tagged-field parcel reader: each field starts with an int header, id in the low 16 bits, byte size in the high 16 (0xFFFF: the size follows as an int).
package parcelutil;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class Utils {
    private static int size(int header, Parcel p) {
        return (header >>> 16) == 0xFFFF ? p.readInt() : header >>> 16;
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readObjectHeader(Parcel p) {
        int size = size(p.readInt(), p);
        return p.dataPosition() + size;
    }

    /**
     * The library throws its own parse exception on a mismatch, not IllegalStateException.
     */
    public static void checkEnd(int end, Parcel p) {
        if (p.dataPosition() != end) {
            throw new IllegalStateException("Parcel object ends at " + p.dataPosition() + ", expected " + end);
        }
    }

    public static void skipField(int header, Parcel p) {
        int size = size(header, p);
        p.setDataPosition(p.dataPosition() + size);
    }

    /**
     * The library throws unless the field size is 4 (8 for readLong); this reads regardless.
     */
    public static int readInt(int header, Parcel p) {
        size(header, p);
        return p.readInt();
    }

    public static long readLong(int header, Parcel p) {
        size(header, p);
        return p.readLong();
    }

    public static boolean readBoolean(int header, Parcel p) {
        return readInt(header, p) != 0;
    }

    // Variable-length values: size 0 means null; the reader then moves to the field's end.
    private static <T> T read(int header, Parcel p, Function<Parcel, T> reader) {
        int size = size(header, p);
        int start = p.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(p);
        p.setDataPosition(start + size);
        return value;
    }

    public static String readString(int header, Parcel p) {
        return read(header, p, Parcel::readString);
    }

    public static Bundle readBundle(int header, Parcel p) {
        return read(header, p, Parcel::readBundle);
    }

    public static ArrayList<String> readStringList(int header, Parcel p) {
        return read(header, p, Parcel::createStringArrayList);
    }

    public static IBinder readBinder(int header, Parcel p) {
        return read(header, p, Parcel::readStrongBinder);
    }

    public static Object readParcelable(Parcel p, int header, Parcelable.Creator creator) {
        return read(header, p, creator::createFromParcel);
    }

    public static Object[] readParcelableArray(Parcel p, int header, Parcelable.Creator creator) {
        return read(header, p, q -> q.createTypedArray(creator));
    }
}
