// Stand-in for a reactive library's mapping observer: passes each value through the mapper.
package observers;

import functions.ValueMapper;
import reactive.ValueObserver;

public final class MappingObserver implements ValueObserver {
    final ValueObserver downstream;
    final ValueMapper mapper;

    public MappingObserver(ValueObserver downstream, int kind, ValueMapper mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    public void onSubscribe(Object d) {
        downstream.onSubscribe(d);
    }

    public void onValue(Object value) {
        downstream.onValue(mapper.apply(value));
    }
}
