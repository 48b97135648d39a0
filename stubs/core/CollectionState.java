// Stand-in for the collection state ChannelProvider fills: only the fields it sets.
package core;

import java.util.concurrent.atomic.AtomicBoolean;

public class CollectionState {
    public AppInfo appInfo;
    public AtomicBoolean enabled;
}
