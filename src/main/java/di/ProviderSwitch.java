/*
 * Serves one dependency per index from a Bindings container. get() reads the matching provider
 * field, casts the result to the expected type and passes it through Preconditions.checkNotNull
 * before returning it. The index is final, so an instance always serves the same dependency.
 * Indices 3 and 7 build fresh objects instead of delegating. Any index outside 0 to 16, negatives
 * included, serves the schedule manager.
 */
package di;

import network.NetworkClient;

import tasks.TaskRunner;

import core.Connectivity;
import core.CacheStore;
import core.EventStore;
import core.Limiter;
import core.ScheduleManager;
import core.SessionStore;
import core.TaskQueue;
import core.ClientStore;

import inject.Provider;

import checks.Preconditions;

import android.app.Application;

import keys.KeyConfig;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import storage.Storage;

import ratelimit.RateLimit;

import settings.SettingsDefaults;

public final class ProviderSwitch implements Provider {

    public final int index;
    /**
     * Its provider fields are read on every call, so the container must be fully constructed
     * before get() is used.
     */
    public final Bindings container;

    public ProviderSwitch(Bindings container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // If a provider returns the wrong type, this cast fails with ClassCastException;
                // the same holds for every delegating case.
                KeyConfig keyConfig = (KeyConfig) this.container.keyProvider.get();
                Preconditions.checkNotNull(keyConfig);
                return keyConfig;

            case 1:
                Limiter limiter = (Limiter) this.container.limiterProvider.get();
                Preconditions.checkNotNull(limiter);
                return limiter;

            case 2:
                // adsProvider's result is cast to TaskRunner here, as is jobsProvider's in case
                // 13.
                TaskRunner taskRunner0 = (TaskRunner) this.container.adsProvider.get();
                Preconditions.checkNotNull(taskRunner0);
                return taskRunner0;

            case 3:
                // The getClass() call has no effect beyond throwing NullPointerException when
                // preferencesProvider is null. A new RateLimit is built on every call.
                this.container.preferencesProvider.getClass();
                // One day in milliseconds: 1 × 24 × 60 × 60 × 1000 = 86,400,000, passed to
                // RateLimit with the count 1.
                long toMillis = TimeUnit.DAYS.toMillis(1L);
                return new RateLimit("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", 1L, toMillis);

            case 4:
                // clockProvider is the provider Bindings builds from applicationModule, so its
                // result is cast to Application.
                Application application = (Application) this.container.clockProvider.get();
                Preconditions.checkNotNull(application);
                return application;

            case 5:
                Executor executor = (Executor) this.container.backgroundExecutorProvider.get();
                Preconditions.checkNotNull(executor);
                return executor;

            case 6:
                SessionStore sessionStore = (SessionStore) this.container.sessionProvider.get();
                Preconditions.checkNotNull(sessionStore);
                return sessionStore;

            case 7:
                // Same null check as case 3, this time on settingsProvider; each call returns a
                // new SettingsDefaults.
                this.container.settingsProvider.getClass();
                return new SettingsDefaults();

            case 8:
                TaskQueue taskQueue = (TaskQueue) this.container.taskProvider.get();
                Preconditions.checkNotNull(taskQueue);
                return taskQueue;

            case 9:
                NetworkClient networkClient = (NetworkClient) this.container.networkProvider.get();
                Preconditions.checkNotNull(networkClient);
                return networkClient;

            case 10:
                Storage storage = (Storage) this.container.storageProvider.get();
                Preconditions.checkNotNull(storage);
                return storage;

            case 11:
                ClientStore clientStore = (ClientStore) this.container.clientProvider.get();
                Preconditions.checkNotNull(clientStore);
                return clientStore;

            case 12:
                Executor executorIo = (Executor) this.container.ioExecutorProvider.get();
                Preconditions.checkNotNull(executorIo);
                return executorIo;

            case 13:
                TaskRunner taskRunner1 = (TaskRunner) this.container.jobsProvider.get();
                Preconditions.checkNotNull(taskRunner1);
                return taskRunner1;

            case 14:
                EventStore eventStore = (EventStore) this.container.eventsProvider.get();
                Preconditions.checkNotNull(eventStore);
                return eventStore;

            case 15:
                Connectivity connectivity = (Connectivity) this.container.connectivityProvider.get();
                Preconditions.checkNotNull(connectivity);
                return connectivity;

            case 16:
                CacheStore cacheStore = (CacheStore) this.container.cacheProvider.get();
                Preconditions.checkNotNull(cacheStore);
                return cacheStore;

            default:
                ScheduleManager scheduleManager = (ScheduleManager) this.container.scheduleProvider.get();
                Preconditions.checkNotNull(scheduleManager);
                return scheduleManager;
        }
    }
}
