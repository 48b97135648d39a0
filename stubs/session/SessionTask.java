// Stand-in for a session task: the delegate it updates.
package session;

public class SessionTask {
    public Delegate delegate;

    public interface Delegate {
        void update(boolean active);
    }
}
