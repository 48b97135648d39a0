// Stand-in for the SafeParcel reader: reads the tagged fields SafeParcelWriter writes.
package safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class Utils {
    /** Reads an object header and returns the position where its payload ends. */
    public static int readObjectHeader(Parcel in) {
        // Unlike the library's reader, this stub does not check that the header's field id marks
        // an object, or that the end lies inside the parcel; the library throws in both cases.
        int size = readSize(in.readInt(), in);
        return in.dataPosition() + size;
    }

    /** Size of a field: the high 16 bits of its header, or the following int when they are all set. */
    public static int readSize(int header, Parcel in) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
    }

    public static void checkSize(Parcel in, int size, int expected) {
        if (size != expected) {
            throw new IllegalStateException("Field at " + in.dataPosition() + " has size " + size + ", expected " + expected);
        }
    }

    public static void ensureAtEnd(int end, Parcel in) {
        if (in.dataPosition() != end) {
            throw new IllegalStateException("Object ends at " + end + " but reading stopped at " + in.dataPosition());
        }
    }

    public static void skipUnknownField(int header, Parcel in) {
        int size = readSize(header, in);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static int readInt(int header, Parcel in) {
        checkSize(in, readSize(header, in), 4);
        return in.readInt();
    }

    public static long readLong(int header, Parcel in) {
        checkSize(in, readSize(header, in), 8);
        return in.readLong();
    }

    public static boolean readBoolean(int header, Parcel in) {
        return readInt(header, in) != 0;
    }

    public static String readString(int header, Parcel in) {
        // A field of size zero is still read here; the library returns null for it without
        // reading, and so it does in the other readers below that jump to the field's end.
        int end = readSize(header, in) + in.dataPosition();
        String value = in.readString();
        in.setDataPosition(end);
        return value;
    }

    public static Bundle readBundle(int header, Parcel in) {
        int end = readSize(header, in) + in.dataPosition();
        Bundle value = in.readBundle(Utils.class.getClassLoader());
        in.setDataPosition(end);
        return value;
    }

    public static byte[] readByteArray(int header, Parcel in) {
        int end = readSize(header, in) + in.dataPosition();
        byte[] value = in.createByteArray();
        in.setDataPosition(end);
        return value;
    }

    public static <T> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        int end = readSize(header, in) + in.dataPosition();
        T value = creator.createFromParcel(in);
        in.setDataPosition(end);
        return value;
    }

    public static ArrayList readArrayList(int header, Parcel in) {
        int end = readSize(header, in) + in.dataPosition();
        ArrayList value = in.readArrayList(Utils.class.getClassLoader());
        in.setDataPosition(end);
        return value;
    }

    public static ArrayList readList(int header, Parcel in) {
        return readArrayList(header, in);
    }

    public static <T> ArrayList<T> readTypedList(Parcel in, int header, Parcelable.Creator<T> creator) {
        int end = readSize(header, in) + in.dataPosition();
        ArrayList<T> value = in.createTypedArrayList(creator);
        in.setDataPosition(end);
        return value;
    }
}
