// Stand-in for a handle on a session's state.
package session;

public class SessionHandle {
    public Object state;
}
