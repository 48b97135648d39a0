// Stand-in for a data-update function: passed along, never called here.
package functions;

public interface Transform {
}
