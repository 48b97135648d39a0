// Stand-in for the transport library's log event part NetworkConnectionInfo: only a type here.
package app.dalrelin;

public abstract class NetworkConnectionInfo {}
