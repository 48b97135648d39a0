// Stand-in for the RPC stub base: a channel and the call settings used on it.
package ui;

import transport.CallSettings;
import transport.Channel;

public abstract class ChannelStub {
    public Channel channel;
    public CallSettings options;
}
