// Stand-in for the RPC library's client-call options: only the call-type key.
package stubs;

public final class ClientCalls {
    public static final String CALL_TYPE_KEY = "callType";
}
