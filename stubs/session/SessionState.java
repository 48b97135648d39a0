// Stand-in for a session's state: started, pending, its ticker and interval.
package session;

import timing.Ticker;

public class SessionState {
    public boolean started;
    public boolean pending;
    public long interval;
    public Ticker ticker = new Ticker();
}
