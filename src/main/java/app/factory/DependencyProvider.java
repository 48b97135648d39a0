/*
 * Hands out one of two objects already held by an EventsComponent, chosen by variant: 0 returns
 * the event logger and any other value returns the subscriber. Each is checked by
 * Require.requireProvided before it is returned, and neither is created here.
 */
package app.factory;

import core.EventLogger;

import di.InstanceFactory;

import events.Subscriber;

import holders.EventsComponent;

import util.Require;

public final class DependencyProvider implements InstanceFactory {
    public final int variant;
    public final EventsComponent component;

    public DependencyProvider(EventsComponent component, int variant) {
        this.variant = variant;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                EventLogger result = (EventLogger) component.eventLogger;
                Require.requireProvided(result);
                return result;
            }
            default: {
                Subscriber result = (Subscriber) component.subscriber;
                Require.requireProvided(result);
                return result;
            }
        }
    }
}
