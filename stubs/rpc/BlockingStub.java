// Stand-in for the blocking RPC stub ChannelProvider builds.
package rpc;

import ui.ChannelStub;

public class BlockingStub extends ChannelStub {
}
