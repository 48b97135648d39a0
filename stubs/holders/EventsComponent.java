// Stand-in for the component DependencyProvider reads its event logger and subscriber from.
package holders;

public class EventsComponent {
    public Object eventLogger;
    public Object subscriber;
}
