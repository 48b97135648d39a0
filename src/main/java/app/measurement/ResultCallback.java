/*
 * Binder callback interface delivering one CallbackPayload through onResult.
 */
package app.measurement;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onResult(CallbackPayload result) throws RemoteException;
}
