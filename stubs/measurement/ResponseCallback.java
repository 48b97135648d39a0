// Stand-in for the analytics SDK's network response callback: a request's status, error, body and headers.
package measurement;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(String appId, int status, Throwable error, byte[] response, Map headers);
}
