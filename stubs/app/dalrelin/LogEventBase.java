// Stand-in for the transport library's log event base type.
package app.dalrelin;

public abstract class LogEventBase {}
