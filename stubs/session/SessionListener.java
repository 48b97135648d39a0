// Stand-in for a listener told when a session's state changes.
package session;

public interface SessionListener {
    void onStateChanged(boolean active);
}
