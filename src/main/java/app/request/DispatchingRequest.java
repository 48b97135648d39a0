/*
 * Decorates another value source. When subscribed, it wraps the incoming observer according to
 * kind and subscribes that wrapper to the delegate, so values reach the consumer through the
 * wrapper. Kind 0 picks an ObserverHandler, kind 1 a CompositeCallback, and any other kind a
 * MappingObserver built from the stored argument.
 */
package app.request;

import callbacks.CompositeCallback;

import functions.ValueMapper;

import handlers.ObserverHandler;

import observers.MappingObserver;

import reactive.ValueObserver;
import reactive.ValueSource;

public final class DispatchingRequest extends ValueSource {
    public final ValueSource delegate;
    public final int kind;
    public final Object argument;

    /**
     * The parameters come in the order delegate, argument, kind, which differs from the field
     * order.
     */
    public DispatchingRequest(ValueSource delegate, Object argument, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.argument = argument;
    }

    @Override
    public final void handle(ValueObserver consumer) {
        switch (this.kind) {
            case 0: {
                ObserverHandler wrapping = new ObserverHandler(this, 6, consumer);
                this.delegate.subscribe(wrapping);
                break;
            }
            case 1: {
                CompositeCallback wrapping = new CompositeCallback(
                        17,
                        this,
                        consumer,
                        false
                );
                this.delegate.subscribe(wrapping);
                break;
            }
            default: {
                // The argument is read only in this branch and must be a ValueMapper, or the cast
                // throws ClassCastException.
                MappingObserver wrapping = new MappingObserver(consumer, 3, ((ValueMapper) this.argument));
                this.delegate.subscribe(wrapping);
                break;
            }
        }
    }
}
