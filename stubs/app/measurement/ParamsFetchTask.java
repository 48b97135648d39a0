// Stand-in for the analytics SDK's client task that asks the service for events matching the params.
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ParamsFetchTask implements Runnable {
    public ClientManager client;
    public AtomicReference result;
    public ConditionalUserProperty property;
    public Bundle params;

    public ParamsFetchTask() {
    }

    public ParamsFetchTask(ClientManager client, AtomicReference result, ConditionalUserProperty property, Bundle params) {
        this.client = client;
        this.result = result;
        this.property = property;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (result) {
            try {
                result.set(client.service.getTriggerEvents(property, params));
            } finally {
                result.notify();
            }
        }
    }
}
