// Stand-in for the network manager's pending callback (artifact not in the build): a binder read from a parcel.
package com.google.android.gms.gcm;

import android.os.IBinder;
import android.os.Parcel;

public class PendingCallback {
    public final IBinder binder;

    public PendingCallback(Parcel in) {
        binder = in.readStrongBinder();
    }
}
