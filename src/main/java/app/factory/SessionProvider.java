/*
 * Supplies either a shared stream or a trigger source from a MultiTypeHolder, chosen by variant.
 * Variant 0 builds a new stream from a DispatchLambda over the holder, then publishes and connects
 * it before returning, so every call yields a separate, already connected stream. Any other
 * variant returns the holder's state as a TriggerSource after Require.requireProvided.
 */
package app.factory;

import core.TriggerSource;

import di.InstanceFactory;

import lambdas.DispatchLambda;

import stream.CreatedStream;
import stream.SharedStream;

import util.Require;

import validation.Args;

public final class SessionProvider implements InstanceFactory {
    public final int variant;
    public final MultiTypeHolder holder;

    public SessionProvider(MultiTypeHolder holder, int variant) {
        this.variant = variant;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                MultiTypeHolder holder = this.holder;
                // getClass() throws NullPointerException if the holder is null, before any stream
                // is built.
                holder.getClass();
                DispatchLambda lambda = new DispatchLambda(holder, 16);
                Args.checkNonNull(3, "mode is null");
                CreatedStream observable = new CreatedStream(lambda);
                SharedStream result = observable.publish();
                // connect() runs before the stream is handed out, so callers receive it already
                // connected.
                result.connect();
                return result;
            }
            default: {
                MultiTypeHolder holder = this.holder;
                TriggerSource result = (TriggerSource) holder.state;
                Require.requireProvided(result);
                return result;
            }
        }
    }
}
