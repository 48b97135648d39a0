// Stand-in for the event subscriber interface the provider classes pass on.
package events;

public interface Subscriber {
}
