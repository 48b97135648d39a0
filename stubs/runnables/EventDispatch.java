// Stand-in for the ads SDK's overlay event dispatch (no ad server here): the event goes to the Android log.
package runnables;

import android.util.Log;

import java.util.Map;

public class EventDispatch implements Runnable {
    private final String event;
    private final Map params;

    public EventDispatch(Object target, String event, Map params, int kind, boolean flag) {
        this.event = event;
        this.params = params;
    }

    @Override
    public void run() {
        Log.d("Ads", event + " " + params);
    }
}
