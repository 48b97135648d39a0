// Stand-in for the RPC call status: a code with an optional description and cause; the with-methods return changed copies.
package rpc;

public final class CallStatus {
    public static final CallStatus INTERNAL = new CallStatus("INTERNAL", null, null);
    public static final CallStatus UNAVAILABLE = new CallStatus("UNAVAILABLE", null, null);

    public final String code;
    public final String description;
    public final Throwable cause;

    private CallStatus(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public CallStatus withDescription(String description) {
        return new CallStatus(code, description, cause);
    }

    public CallStatus withCause(Throwable cause) {
        return new CallStatus(code, description, cause);
    }
}
