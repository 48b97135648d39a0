// Stand-in for the component of the DI graph that supplies the event logger and subscriber.
package components;

import holders.EventsComponent;

public class ComponentHolder extends EventsComponent {
}
