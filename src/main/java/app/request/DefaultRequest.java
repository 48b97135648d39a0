/*
 * Answers every subscriber at once: it first passes an empty disposable, then emits the fixed
 * value Boolean.FALSE.
 */
package app.request;

import disposables.EmptyDisposable;

import reactive.ValueObserver;
import reactive.ValueSource;

public final class DefaultRequest extends ValueSource {
    public final Object value = Boolean.FALSE;

    @Override
    public final void handle(ValueObserver sink) {
        sink.onSubscribe(EmptyDisposable.INSTANCE);
        sink.onValue(this.value);
    }
}
