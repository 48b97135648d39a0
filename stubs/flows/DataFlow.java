// Stand-in for a data flow: handed out by a data store, never called here.
package flows;

public interface DataFlow {
}
