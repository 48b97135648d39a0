/*
 * Binder proxy for ListCallback: onEventsReceived writes the list with writeTypedList into a fresh
 * request and hands it to sendOneWay, reading no reply.
 */
package app.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ListenerProxy extends binder.BinderProxyBase implements ListCallback {
    public ListenerProxy(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }

    @Override
    public final void onEventsReceived(List list) throws RemoteException {
        Parcel parcel = newRequest();
        parcel.writeTypedList(list);
        sendOneWay(parcel);
    }
}
