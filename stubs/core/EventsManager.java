// Stand-in for the events manager ScopedProvider builds: holds the events stream over its connector.
package core;

import analytics.EventConnector;
import stream.SharedStream;

public class EventsManager {
    public final SharedStream events;

    public EventsManager(EventConnector connector) {
        events = new SharedStream(connector);
    }
}
