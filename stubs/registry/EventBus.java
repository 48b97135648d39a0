// Stand-in for the event bus ChannelProvider registers on: keeps each registration, duplicates included.
package registry;

import events.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventBus implements Subscriber {
    public Executor defaultExecutor;
    public final List<Object[]> registrations = new ArrayList<>();

    public void register(Executor executor, Object listener) {
        registrations.add(new Object[] {executor, listener});
    }
}
