// Stand-in for a session ticker: paused, and start() sets it running.
package timing;

public class Ticker {
    public boolean paused;
    public boolean running;

    public void start() {
        running = true;
    }
}
