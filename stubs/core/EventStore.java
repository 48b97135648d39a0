// Stand-in for the event store type the provider switch hands out.
package core;

public class EventStore {
}
