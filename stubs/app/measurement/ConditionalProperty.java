// Stand-in for the analytics SDK's conditional property parcel: fields as ParcelableCreatorFactory kind 14 reads them.
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.parcel.ParcelableCreatorFactory;
import safeparcel.SafeParcelable;

import static parcelwriter.SafeParcelWriter.*;

public final class ConditionalProperty extends SafeParcelable {
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ParcelableCreatorFactory(14);
    public final String title;
    public final String summary;
    public final UserAttributeParcel attribute;
    public final long creationTimestamp;
    public final boolean weight;
    public final String source;
    public final RawEvent condition;
    public final long expiredPolicy;
    public final RawEvent triggered;
    public final long timeoutSeconds;
    public final RawEvent timeToLive;

    public ConditionalProperty(String title, String summary, UserAttributeParcel attribute, long creationTimestamp,
                               boolean weight, String source, RawEvent condition, long expiredPolicy,
                               RawEvent triggered, long timeoutSeconds, RawEvent timeToLive) {
        this.title = title;
        this.summary = summary;
        this.attribute = attribute;
        this.creationTimestamp = creationTimestamp;
        this.weight = weight;
        this.source = source;
        this.condition = condition;
        this.expiredPolicy = expiredPolicy;
        this.triggered = triggered;
        this.timeoutSeconds = timeoutSeconds;
        this.timeToLive = timeToLive;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = beginHeader(20293, parcel);
        writeString(parcel, 2, title);
        writeString(parcel, 3, summary);
        writeParcelable(parcel, 4, attribute);
        writeHeader(parcel, 5, 8);
        parcel.writeLong(creationTimestamp);
        writeHeader(parcel, 6, 4);
        parcel.writeInt(weight ? 1 : 0);
        writeString(parcel, 7, source);
        writeParcelable(parcel, 8, condition);
        writeHeader(parcel, 9, 8);
        parcel.writeLong(expiredPolicy);
        writeParcelable(parcel, 10, triggered);
        writeHeader(parcel, 11, 8);
        parcel.writeLong(timeoutSeconds);
        writeParcelable(parcel, 12, timeToLive);
        finishHeader(start, parcel);
    }
}
