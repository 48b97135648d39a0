/*
 * Variant 0 resolves an EventsManager from the source and returns its events stream after checking
 * it with Require.requireProvided. Any other variant resolves an EventConnector and wraps it in a
 * new EventsManager on each call. Both paths call getClass() on the module, which throws
 * NullPointerException when it is null.
 */
package app.factory;

import analytics.EventConnector;

import core.EventsManager;

import di.InstanceFactory;

import inject.InstanceSource;

import modules.ProviderModule;

import stream.SharedStream;

import util.Require;

public final class ScopedProvider implements InstanceFactory {
    public final int variant;
    public final ProviderModule module;
    public final InstanceSource source;

    public ScopedProvider(ProviderModule module, InstanceSource source, int variant) {
        this.variant = variant;
        this.module = module;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                EventsManager holder = (EventsManager) source.get();
                module.getClass();
                SharedStream result = holder.events;
                Require.requireProvided(result);
                return result;
            }
            default: {
                EventConnector connector = (EventConnector) source.get();
                module.getClass();
                EventsManager result = new EventsManager(connector);
                return result;
            }
        }
    }
}
