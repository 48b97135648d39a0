// Stand-in for the trigger source a holder keeps; the provider switch hands it out as the event store.
package core;

public class TriggerSource extends EventStore {
}
