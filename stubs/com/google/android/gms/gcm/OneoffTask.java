// Stand-in for the network manager's one-off task (artifact not in the build): read from a parcel.
package com.google.android.gms.gcm;

import android.os.Parcel;

public class OneoffTask {
    public final String serviceName;
    public final String tag;

    public OneoffTask(Parcel in) {
        serviceName = in.readString();
        tag = in.readString();
    }
}
