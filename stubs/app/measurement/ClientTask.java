// Stand-in for the analytics SDK's client task that registers for a result and publishes it.
package app.measurement;

import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientTask extends Binder implements Runnable, ResultCallback {
    public final int kind;
    public ClientManager target;
    public AtomicReference result;
    public ConditionalUserProperty property;
    public ItemListHolder items;

    public ClientTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        target.service.setEventListener(property, items, this);
    }

    @Override
    public void onResult(CallbackPayload payload) {
        synchronized (result) {
            result.set(payload);
            result.notify();
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
