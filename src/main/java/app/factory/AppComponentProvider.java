/*
 * Builds a new SessionController on every get() call. It resolves the Application and
 * DisplayHandler from their sources, reads the feature flags and app-open ad unit id straight off
 * the NetworkRequestBuilder, and passes the dependency source itself through unresolved.
 */
package app.factory;

import ads.AdUnitId;

import android.app.Application;

import config.FeatureFlags;

import core.DisplayHandler;
import core.SessionController;

import di.InstanceFactory;

import inject.InstanceSource;

import network.NetworkRequestBuilder;

import pages.PrivacyPage;

public final class AppComponentProvider implements InstanceFactory {
    public final NetworkRequestBuilder component;
    public final InstanceSource dependencyProvider;
    public final InstanceSource applicationProvider;
    public final InstanceSource handlerProvider;

    public AppComponentProvider(NetworkRequestBuilder component,
                                InstanceSource dependencyProvider, PrivacyPage applicationProvider,
                                PrivacyPage handlerProvider) {
        this.component = component;
        this.dependencyProvider = dependencyProvider;
        this.applicationProvider = applicationProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public final Object get() {
        // Both casts throw ClassCastException if a source yields a different type, so the two
        // sources must be wired to an Application and a DisplayHandler.
        Application app = (Application) applicationProvider.get();
        DisplayHandler handler = (DisplayHandler) handlerProvider.get();
        NetworkRequestBuilder comp = component;
        FeatureFlags flags = (FeatureFlags) comp.flags;
        AdUnitId appOpenAdUnitId = (AdUnitId) comp.adUnitId;
        // The dependency source is handed over as a source rather than resolved here, so the
        // controller decides when, or whether, to call get() on it.
        InstanceSource dep = dependencyProvider;
        SessionController result = new SessionController(dep, flags, app, appOpenAdUnitId, handler);
        return result;
    }
}
