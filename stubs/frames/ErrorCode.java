// Stand-in for the HTTP/2 error codes a transport sends when it goes away: only the ones this project uses.
package frames;

public enum ErrorCode {
    PROTOCOL_ERROR,
    INTERNAL_ERROR
}
