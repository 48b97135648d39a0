// Stand-in for the analytics SDK's timed trigger reply: fields as ParcelableCreatorFactory kind 18 reads them.
package app.measurement;

import android.os.Parcelable;

import app.media.parcel.ParcelableCreatorFactory;

public final class TimedItem {
    public static final Parcelable.Creator<TimedItem> CREATOR = new ParcelableCreatorFactory(18);
    public final int priority;
    public final long timeCaptured;
    public final String name;

    public TimedItem(int priority, long timeCaptured, String name) {
        this.priority = priority;
        this.timeCaptured = timeCaptured;
        this.name = name;
    }
}
