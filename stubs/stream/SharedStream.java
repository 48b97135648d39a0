// Stand-in for a shared (published) stream over a source; connect() starts it.
package stream;

import tasks.TaskRunner;

public class SharedStream extends TaskRunner {
    public final Object source;
    public boolean connected;

    public SharedStream(Object source) {
        this.source = source;
    }

    public void connect() {
        connected = true;
    }
}
