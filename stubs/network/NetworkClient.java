// Stand-in for the network client type the provider switch hands out.
package network;

public interface NetworkClient {
}
