// Stand-in for the RPC library's stub kinds: only the one this project names.
package stubs;

public enum StubType {
    BLOCKING
}
