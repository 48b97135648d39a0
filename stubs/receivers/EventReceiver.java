// Stand-in for the analytics event receiver: gets each event's parameters and name.
package receivers;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle params, String eventName);
}
