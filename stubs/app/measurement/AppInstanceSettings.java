// Stand-in for the analytics SDK's app-instance settings reply: the bundle ParcelableCreatorFactory kind 15 reads.
package app.measurement;

import android.os.Bundle;
import android.os.Parcelable;

import app.media.parcel.ParcelableCreatorFactory;

public final class AppInstanceSettings {
    public static final Parcelable.Creator<AppInstanceSettings> CREATOR = new ParcelableCreatorFactory(15);
    public final Bundle data;

    public AppInstanceSettings(Bundle data) {
        this.data = data;
    }
}
