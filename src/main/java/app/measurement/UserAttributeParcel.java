/*
 * Holds one user attribute value in nullable Long, Double and String slots and writes it to a
 * Parcel. The Object constructor fixes version at 2 and fills at most one slot, chosen by runtime
 * type. The eight-argument constructor restores the fields directly, and getValue returns the
 * first slot that is not null. writeToParcel leaves out the Long and Double ids when those slots
 * are null.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import app.media.parcel.ParcelableCreatorFactory;
import parcelwriter.SafeParcelWriter;
import safeparcel.SafeParcelable;

public final class UserAttributeParcel extends SafeParcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelableCreatorFactory(23);
    public final int version;
    public final String name;
    public final long timestamp;
    public final Long longValue;
    public final Double doubleValue;
    public final String stringValue;
    public final String origin;

    public UserAttributeParcel(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 takes the number from floatValue, widened to double, and ignores doubleValue;
        // for example, version 1 with 1.5f gives doubleValue 1.5. Any other version keeps
        // doubleValue and ignores floatValue.
        if (version == 1) {
            this.doubleValue = floatValue != null ? floatValue.doubleValue() : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int index) {
        int headerPosition = SafeParcelWriter.beginHeader(20293, parcel);
        // Id 5 is never written; a float value is carried only as the double under id 8.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        Long longValue = this.longValue;
        // A null Long writes no id 4 header at all, rather than a zero.
        if (longValue != null) {
            SafeParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(longValue.longValue());
        }
        SafeParcelWriter.writeString(parcel, 6, this.stringValue);
        SafeParcelWriter.writeString(parcel, 7, this.origin);
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            SafeParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        SafeParcelWriter.finishHeader(headerPosition, parcel);
    }

    /**
     * Checks Long, then Double, then String. The Object constructor sets at most one of them, but
     * if the eight-argument constructor set several, the Long wins. Returns null when all three
     * are null.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    public UserAttributeParcel(long timestamp, Object value, String name, String origin) {
        com.google.android.gms.common.internal.D_2.e(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            // Any other type throws, including Integer and Float, so an int 5 must be passed as 5L
            // to be accepted.
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Reuses the Object constructor, so an EventData value of an unsupported type throws
     * IllegalArgumentException here.
     */
    public UserAttributeParcel(EventData eventData) {
        this(eventData.timestamp, eventData.value, eventData.appId, eventData.origin);
    }
}
