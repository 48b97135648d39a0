// Stand-in for the transport library's log event part ExperimentIds: only a type here.
package app.dalrelin;

public abstract class ExperimentIds {}
