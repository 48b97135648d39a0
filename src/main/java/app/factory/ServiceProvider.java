/*
 * Exposes values of a NetworkRequestBuilder by variant: 0 returns its feature flags and 1 its data
 * cache, each checked by Require.requireProvided. Any other variant builds a new AppInfo from the
 * flags on every call, so callers get distinct instances.
 */
package app.factory;

import config.FeatureFlags;

import core.AppInfo;

import di.InstanceFactory;

import network.NetworkRequestBuilder;

import storage.DataCache;

import util.Require;

public final class ServiceProvider implements InstanceFactory {
    public final int variant;
    public final NetworkRequestBuilder component;

    public ServiceProvider(NetworkRequestBuilder component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                FeatureFlags result = (FeatureFlags) component.flags;
                Require.requireProvided(result);
                return result;
            }
            case 1: {
                DataCache result = (DataCache) component.dataCache;
                Require.requireProvided(result);
                return result;
            }
            default: {
                AppInfo result = new AppInfo((FeatureFlags) component.flags);
                return result;
            }
        }
    }
}
