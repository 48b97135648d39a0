/*
 * Builds the object graph in one constructor. Each factory is set up with a module and usually an
 * integer selector, then wrapped with Memoizer.provider. The result is either kept in a final
 * field or passed to later factories as a dependency. Factories take earlier locals as arguments,
 * so moving a line above a provider it uses stops the class from compiling. ProviderSwitch reads
 * the public fields to serve requests by index. Two fields hold modules passed in directly, and
 * dispatcherConfig holds an unwrapped ValueFactory.
 */
package di;

import config.SettingsModule;

import persistence.StorageModule;

import preferences.PreferencesModule;

import executors.ExecutorModule;

import core.ClientFactory;
import core.CacheFactory;
import core.ProviderFactory;

import app.factory.MultiTypeHolder;

import memo.Memoizer;
import memo.ValueFactory;

import inject.Provider;

import api.ApiModule;

import libversion.ProxyHolder;

import components.ComponentHolder;

import ratelimit.LimiterFactory;

import modules.ApiFactory;
import modules.DatabaseModule;
import app.factory.DependencyProvider;
import app.factory.ExecutorProvider;
import app.factory.ScopedProvider;
import app.factory.SessionProvider;

public final class Bindings {

    public final Provider adsProvider;
    public final Provider backgroundExecutorProvider;
    public final Provider cacheProvider;
    public final Provider clientProvider;
    public final Provider clockProvider;
    public final Provider configProvider;
    public final Provider connectivityProvider;
    public final Provider eventsProvider;
    public final Provider ioExecutorProvider;
    public final Provider jobsProvider;
    public final Provider keyProvider;
    public final Provider limiterProvider;
    public final Provider networkProvider;
    public final Provider prefsProvider;
    public final Provider scheduleProvider;
    public final Provider sessionProvider;
    public final Provider storageProvider;
    public final Provider taskProvider;
    public final SettingsModule settingsProvider;
    public final PreferencesModule preferencesProvider;
    public final ValueFactory dispatcherConfig;

    /**
     * Parameters serve roles other than their names suggest. limiterModule becomes
     * settingsProvider and feeds dispatcherConfig, and appExecutorsModule becomes
     * preferencesProvider. databaseModule feeds the three ApiFactory providers, preferencesModule
     * feeds adsProvider, and schedulersModule feeds the key and network providers.
     */
    public Bindings(SettingsModule configModule, ApiModule databaseModule, ProxyHolder applicationModule, ApiModule preferencesModule, MultiTypeHolder schedulerModule, PreferencesModule lifecycleModule, StorageModule executorModule, SettingsModule limiterModule, PreferencesModule appExecutorsModule, ComponentHolder schedulersModule, ExecutorModule dispatcherModule) {
        this.settingsProvider = limiterModule;
        this.preferencesProvider = appExecutorsModule;
        // Shared by the connectivity, ads and three database providers and also exposed as
        // clockProvider, so it must exist before all of them.
        Provider applicationProvider = Memoizer.provider(new ValueFactory(applicationModule, 1));
        this.clockProvider = applicationProvider;
        Provider connectivitySource = Memoizer.provider(new CacheFactory(applicationProvider, 2));
        this.connectivityProvider = connectivitySource;
        // Built from the same configModule as the storage provider below, which takes it as its
        // second argument.
        Provider httpClientProvider = Memoizer.provider(new ValueFactory(configModule, 2));
        Provider storageBuilderProvider = Memoizer.provider(new ClientFactory(configModule, httpClientProvider, 4));
        this.storageProvider = storageBuilderProvider;
        Provider configurationClientProvider = Memoizer.provider(new ApiFactory(databaseModule, 1));
        this.configProvider = configurationClientProvider;
        Provider preferencesClientProvider = Memoizer.provider(new ApiFactory(databaseModule, 0));
        this.prefsProvider = preferencesClientProvider;
        Provider alarmManagerProvider = Memoizer.provider(new ApiFactory(databaseModule, 2));
        // Combines the three ApiFactory providers (selectors 1, 0 and 2), so all three must be
        // built first.
        Provider scheduleProvider = Memoizer.provider(new ProviderFactory(configurationClientProvider, preferencesClientProvider, alarmManagerProvider, 1));
        this.scheduleProvider = scheduleProvider;
        Provider adsProvider = Memoizer.provider(new ClientFactory(preferencesModule, applicationProvider, 3));
        this.adsProvider = adsProvider;
        Provider jobsProvider = Memoizer.provider(new SessionProvider(schedulerModule, 0));
        this.jobsProvider = jobsProvider;
        Provider eventsProvider = Memoizer.provider(new SessionProvider(schedulerModule, 1));
        this.eventsProvider = eventsProvider;
        Provider apiKeyConfigProvider = Memoizer.provider(new DependencyProvider(schedulersModule, 0));
        this.keyProvider = apiKeyConfigProvider;
        // Depends on the key config provider built just above.
        Provider limiterProvider = Memoizer.provider(new ScopedProvider(lifecycleModule, apiKeyConfigProvider, 1));
        this.limiterProvider = limiterProvider;
        Memoizer.provider(new ScopedProvider(lifecycleModule, limiterProvider, 0));
        Provider networkProvider = Memoizer.provider(new DependencyProvider(schedulersModule, 1));
        this.networkProvider = networkProvider;
        Provider someDatabaseProvider = Memoizer.provider(new DatabaseModule(executorModule, applicationProvider, 0));
        // Unlike the other factories here, this ValueFactory is not wrapped by Memoizer.provider.
        // The same instance is stored and handed to both the session and cache chains.
        ValueFactory dispatcherConfig = new ValueFactory(limiterModule, 4);
        this.dispatcherConfig = dispatcherConfig;
        // sessionProvider, clientProvider and cacheProvider each sit on their own DatabaseModule
        // provider (selectors 0, 1 and 2), all built from executorModule and applicationProvider.
        Provider someDaoProvider = Memoizer.provider(new ProviderFactory(someDatabaseProvider, applicationProvider, dispatcherConfig, 0));
        this.sessionProvider = someDaoProvider;
        Provider anotherDatabaseProvider = Memoizer.provider(new DatabaseModule(executorModule, applicationProvider, 1));
        Provider anotherDaoProvider = Memoizer.provider(new CacheFactory(anotherDatabaseProvider, 1));
        this.clientProvider = anotherDaoProvider;
        Memoizer.provider(LimiterFactory.INSTANCE);
        Provider thirdDatabaseProvider = Memoizer.provider(new DatabaseModule(executorModule, applicationProvider, 2));
        // Uses the two-argument ClientFactory form with no selector, unlike the other
        // ClientFactory calls here.
        Provider thirdDaoProvider = Memoizer.provider(new ClientFactory(thirdDatabaseProvider, dispatcherConfig));
        this.cacheProvider = thirdDaoProvider;
        Provider eventStoreProvider = Memoizer.provider(new ExecutorProvider(dispatcherModule, 0));
        // Takes applicationModule itself, not applicationProvider, together with the event store
        // provider from dispatcherModule selector 0.
        Provider taskQueueProvider = Memoizer.provider(new ClientFactory(applicationModule, eventStoreProvider, 2));
        this.taskProvider = taskQueueProvider;
        // Executor selectors do not follow field order: 2 gives the IO executor and 1 the
        // background executor.
        Provider ioExecutorProvider = Memoizer.provider(new ExecutorProvider(dispatcherModule, 2));
        this.ioExecutorProvider = ioExecutorProvider;
        Provider backgroundExecutorProvider = Memoizer.provider(new ExecutorProvider(dispatcherModule, 1));
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

}
