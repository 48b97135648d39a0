// Stand-in for the events manager ScopedProvider builds (the limiter of the graph): holds the events stream over its connector.
package core;

import analytics.EventConnector;
import stream.SharedStream;

public class EventsManager extends Limiter {
    public final SharedStream events;

    public EventsManager(EventConnector connector) {
        events = new SharedStream(connector);
    }
}
