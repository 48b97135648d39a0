// Stand-in for the RPC interceptor that attaches the given headers to each call.
package stubs;

import transport.Headers;

public class HeaderInterceptor {
    public final Headers headers;

    public HeaderInterceptor(Headers headers) {
        this.headers = headers;
    }
}
