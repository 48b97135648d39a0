// Stand-in for the transport library's log event part ComplianceData: only a type here.
package app.dalrelin;

public abstract class ComplianceData {}
