// Stand-in for a channel that runs its calls through an interceptor before the wrapped channel.
package transport;

import stubs.HeaderInterceptor;

public class InterceptedChannel implements Channel {
    public final Channel next;
    public final HeaderInterceptor interceptor;

    public InterceptedChannel(Channel next, HeaderInterceptor interceptor) {
        this.next = next;
        this.interceptor = interceptor;
    }
}
