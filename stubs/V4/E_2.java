// Stand-in for the in-app messaging metrics logger: builds events and hands their bytes to a.
package V4;

import java.util.HashMap;
import java.util.Map;

public class E_2 {
    /** Dismiss and render-error reasons mapped to their event values. */
    public static final Map h = new HashMap();
    public static final Map i = new HashMap();

    public Sink a;

    public interface Sink {
        void a(byte[] bytes);
    }

    /** A builder for an event about the message. */
    public com.google.protobuf.v_2 a(Z4.h_2 message, String eventName) {
        L4.b_2 event = new L4.b_2();
        event.name = eventName;
        return new com.google.protobuf.v_2(event);
    }
}
