// Stand-in for the RPC client transport: the state its frame-reading task uses, and going away with a status.
package transport;

import java.util.logging.Logger;

import frames.ErrorCode;
import keepalive.KeepAliveMonitor;
import rpc.CallStatus;

public class ClientTransport {
    public static final Logger logger = Logger.getLogger(ClientTransport.class.getName());

    public final Object lock = new Object();
    public KeepAliveMonitor keepAliveMonitor;
    /** Why the transport went away, or null while it has not. */
    public CallStatus goAwayStatus;
    public Listener listener;

    /** Records the first reason the transport goes away; later calls keep it. */
    public void startGoAway(int lastKnownStreamId, ErrorCode errorCode, CallStatus status) {
        synchronized (lock) {
            if (goAwayStatus == null) {
                goAwayStatus = status;
            }
        }
    }

    /** Told when the transport has shut down for good. */
    public interface Listener {
        void transportTerminated();
    }
}
