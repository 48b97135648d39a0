/*
 * Runs one measurement job chosen by taskType and hands the outcome back through the shared
 * AtomicReference. Types 0 and 1 don't fill the reference themselves: after verifyThread and
 * verifyReady they enqueue a task holding the reference, a freshly built property and their
 * payload. Every other type reads one flag for the current app id from the config store, sets it
 * into the reference while holding its monitor, and notifies a waiting thread. run dereferences
 * owner and resultRef for every type, so the three-argument constructor is the one that leaves the
 * object ready.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    public final int taskType;
    /**
     * Shared with whichever thread waits on it, and passed on to the enqueued tasks for types 0
     * and 1.
     */
    public AtomicReference resultRef;
    public AppMeasurementHost owner;

    /**
     * Leaves owner and resultRef null; both must be assigned before run.
     */
    public TaskRunner(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        if (type == 0) {
            component.HostComponent host = owner;
            Bundle params = host.settings().defaultParams.readBundle();
            ClientManager client = ((MeasurementContext) host.context).clientManager();
            client.verifyThread();
            client.verifyReady();
            ConditionalUserProperty property = client.buildProperty(false);
            // This switch, looked up with a null app id, only decides how the ParamsFetchTask
            // receives its client, reference, property and params: by field assignment or through
            // its constructor. The enqueued task carries the same four values either way.
            if (((MeasurementContext) client.context).config.getBoolean(null, Constants.SPLIT_TASK_SETUP)) {
                ParamsFetchTask task = new ParamsFetchTask();
                task.client = client;
                task.result = this.resultRef;
                task.property = property;
                task.params = params;
                client.enqueue(task);
                return;
            }
            client.enqueue(new ParamsFetchTask(client, this.resultRef, property, params));
            return;
        }
        if (type == 1) {
            ClientManager client = ((MeasurementContext) owner.context).clientManager();
            ItemListHolder items = ItemListHolder.of(UploadType.SGTM_CLIENT);
            client.verifyThread();
            client.verifyReady();
            ConditionalUserProperty property = client.buildProperty(false);
            // Constructed with 4, targeting the client, with items of UploadType.SGTM_CLIENT.
            ClientTask task = new ClientTask(4);
            task.target = client;
            task.result = this.resultRef;
            task.property = property;
            task.items = items;
            client.enqueue(task);
            return;
        }
        if (type == 2) {
            fetchAppInstanceId();
            return;
        }
        if (type == 3) {
            fetchSessionId();
            return;
        }
        if (type == 4) {
            fetchUserProperties();
            return;
        }
        // Any type outside 0 to 5, including negatives, lands here and stores the int flag; only
        // type 5 skips this block and falls through to fetchRemoteConfig.
        if (type != 5) {
            synchronized (this.resultRef) {
                try {
                    AtomicReference reference = this.resultRef;
                    MeasurementContext context = (MeasurementContext) this.owner.context;
                    reference.set(context.config.getInt(context.appInfo().getAppId(), Constants.INT_TEST_FLAG));
                    return;
                } finally {
                    // notify requires the monitor, hence the synchronized block. Placing it in
                    // finally wakes the waiter even when the lookup throws, and the reference then
                    // keeps its old value.
                    this.resultRef.notify();
                }
            }
        }
        fetchRemoteConfig();
    }

    /**
     * Type 2: stores the boolean flag for the current app id.
     */
    private final void fetchAppInstanceId() {
        synchronized (this.resultRef) {
            try {
                AtomicReference reference = this.resultRef;
                MeasurementContext context = (MeasurementContext) this.owner.context;
                ConfigStore configStore = context.config;
                String appId = context.appInfo().getAppId();
                // getClass throws NullPointerException here if the config store is null, before
                // the lookup runs.
                configStore.getClass();
                reference.set(configStore.getBoolean(appId, Constants.BOOLEAN_TEST_FLAG));
            } finally {
                this.resultRef.notify();
            }
        }
    }

    /**
     * Type 3: stores the string flag.
     */
    private final void fetchSessionId() {
        synchronized (this.resultRef) {
            try {
                AtomicReference reference = this.resultRef;
                MeasurementContext context = (MeasurementContext) this.owner.context;
                ConfigStore configStore = context.config;
                String appId = context.appInfo().getAppId();
                configStore.getClass();
                reference.set(configStore.getString(appId, Constants.STRING_TEST_FLAG));
            } finally {
                this.resultRef.notify();
            }
        }
    }

    /**
     * Type 4: stores the long flag.
     */
    private final void fetchUserProperties() {
        synchronized (this.resultRef) {
            try {
                AtomicReference reference = this.resultRef;
                MeasurementContext context = (MeasurementContext) this.owner.context;
                reference.set(context.config.getLong(context.appInfo().getAppId(), Constants.LONG_TEST_FLAG));
            } finally {
                this.resultRef.notify();
            }
        }
    }

    /**
     * Type 5: stores the double flag.
     */
    private final void fetchRemoteConfig() {
        synchronized (this.resultRef) {
            try {
                AtomicReference reference = this.resultRef;
                MeasurementContext context = (MeasurementContext) this.owner.context;
                reference.set(context.config.getDouble(context.appInfo().getAppId(), Constants.DOUBLE_TEST_FLAG));
            } finally {
                this.resultRef.notify();
            }
        }
    }

    public TaskRunner(AppMeasurementHost appMeasurementHost, AtomicReference atomicReference, int taskType) {
        this.taskType = taskType;
        this.resultRef = atomicReference;
        this.owner = appMeasurementHost;
    }
}
