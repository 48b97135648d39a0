// Stand-in for the analytics SDK's network client: told how each request it sent ended.
package measurement;

import java.util.Map;

public interface NetworkClient {
    void onNetworkResponse(String appId, int status, Throwable error, byte[] response, Map headers);
}
