/*
 * Produces one of two objects, chosen by the variant fixed at construction. Variant 0 resolves an
 * AppInfo and an event subscriber, builds a CollectionState whose enabled flag starts from the
 * feature flags, and registers a listener on the event bus. Any other variant resolves a channel
 * and headers, wraps the channel with a header interceptor and returns a blocking stub bound to
 * it. Both paths call get() on their two sources each time, so every call returns a fresh object.
 */
package app.factory;

import callbacks.ChangeListener;

import common.Utils;

import config.FeatureFlags;

import core.AppInfo;
import core.CollectionState;

import di.InstanceFactory;

import events.Subscriber;

import inject.InstanceSource;

import network.NetworkRequestBuilder;

import registry.EventBus;

import remote.StubModule;

import rpc.BlockingStub;

import stubs.ClientCalls;
import stubs.HeaderInterceptor;
import stubs.StubType;

import transport.CallSettings;
import transport.Channel;
import transport.Headers;
import transport.InterceptedChannel;

import ui.ChannelStub;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ChannelProvider implements InstanceFactory {
    /**
     * 0 selects the CollectionState path and every other value selects the stub path; the variant
     * also decides how owner and the two sources are cast, so the wiring must match it.
     */
    public final int variant;
    public final Object owner;
    public final InstanceSource firstProvider;
    public final InstanceSource secondProvider;

    public ChannelProvider(Object owner, InstanceSource firstProvider, InstanceSource secondProvider, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                Object owner = this.owner;
                InstanceSource appInfoProvider = this.firstProvider;
                InstanceSource registryProvider = this.secondProvider;
                AppInfo appInfo = (AppInfo) appInfoProvider.get();
                Subscriber registry = (Subscriber) registryProvider.get();
                NetworkRequestBuilder builder = (NetworkRequestBuilder) owner;
                // getClass() throws NullPointerException when the owner is null, so the call fails
                // before any state is built.
                builder.getClass();
                CollectionState result = new CollectionState();
                result.appInfo = appInfo;
                // The AtomicBoolean copies isEnabled() once, when the object is built; the value
                // is not read from the flags again here.
                result.enabled = new AtomicBoolean(((FeatureFlags) builder.flags).isEnabled());
                ChangeListener listener = new ChangeListener(15);
                // The subscriber source must yield an EventBus, or this cast throws
                // ClassCastException.
                EventBus eventBus = (EventBus) registry;
                eventBus.register(eventBus.defaultExecutor, listener);
                return result;
            }
            default: {
                Object owner = this.owner;
                InstanceSource channelProvider = this.firstProvider;
                InstanceSource factoryProvider = this.secondProvider;
                Channel channel = (Channel) channelProvider.get();
                Headers factory = (Headers) factoryProvider.get();
                StubModule builder = (StubModule) owner;
                // As in variant 0, getClass() rejects a null owner before the channel is wrapped.
                builder.getClass();
                List interceptors = Arrays.asList(new HeaderInterceptor(factory));
                Utils.checkNotNull(channel, "channel");
                Iterator iterator = interceptors.iterator();
                // Each interceptor wraps the channel built so far, so the last one in the list is
                // outermost; with the single header interceptor here, the stub sees exactly one
                // wrapper around the original channel.
                while (iterator.hasNext()) {
                    channel = new InterceptedChannel(channel, (HeaderInterceptor) iterator.next());
                }
                // The option marks calls made through this stub as blocking.
                CallSettings options = CallSettings.DEFAULT.withOption(ClientCalls.CALL_TYPE_KEY, StubType.BLOCKING);
                ChannelStub call = new BlockingStub();
                Utils.checkNotNull(channel, "channel");
                call.channel = channel;
                call.options = options;
                return call;
            }
        }
    }
}
