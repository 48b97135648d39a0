// Stand-in for a reactive library's observer wrapper: passes events on to the consumer.
package handlers;

import reactive.ValueObserver;

public final class ObserverHandler implements ValueObserver {
    final ValueObserver downstream;

    public ObserverHandler(Object owner, int kind, ValueObserver downstream) {
        this.downstream = downstream;
    }

    public void onSubscribe(Object d) {
        downstream.onSubscribe(d);
    }

    public void onValue(Object value) {
        downstream.onValue(value);
    }
}
