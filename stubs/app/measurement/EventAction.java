// Stand-in for the analytics SDK's event action type.
package app.measurement;

public class EventAction {
}
