// Stand-in for the analytics SDK's list callback interface.
package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ListCallback extends IInterface {
    void onEventsReceived(List list) throws RemoteException;
}
