// Stand-in for a reactive library's observer wrapper: passes events on to the consumer.
package callbacks;

import reactive.ValueObserver;

public final class CompositeCallback implements ValueObserver {
    final ValueObserver downstream;

    public CompositeCallback(int kind, Object owner, ValueObserver downstream, boolean flag) {
        this.downstream = downstream;
    }

    public void onSubscribe(Object d) {
        downstream.onSubscribe(d);
    }

    public void onValue(Object value) {
        downstream.onValue(value);
    }
}
