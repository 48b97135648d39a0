// Stand-in for the RPC channel type ChannelProvider wraps.
package transport;

public interface Channel {
}
