// Stand-in for the event connector an EventsManager is built over.
package analytics;

public interface EventConnector {
}
