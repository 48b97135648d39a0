// Stand-in for the analytics SDK's message reply: fields as ParcelableCreatorFactory kind 20 reads them.
package app.measurement;

import android.os.Bundle;
import android.os.Parcelable;

import app.media.parcel.ParcelableCreatorFactory;

public final class MessageData {
    public static final Parcelable.Creator<MessageData> CREATOR = new ParcelableCreatorFactory(20);
    public final long mWidth;
    public final byte[] duration;
    public final String value;
    public final Bundle params;
    public final int event;
    public final long mHeight;
    public final String meta;

    public MessageData(long mWidth, byte[] duration, String value, Bundle params, int event, long mHeight, String meta) {
        this.mWidth = mWidth;
        this.duration = duration;
        this.value = value;
        this.params = params;
        this.event = event;
        this.mHeight = mHeight;
        this.meta = meta;
    }
}
