// Stand-in for the ads SDK's request log: its shared instance.
package logging;

public class RequestLog {
    public static final RequestLog instance = new RequestLog();
}
