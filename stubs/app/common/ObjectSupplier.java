// Stand-in for a library supplier interface: only the members this project calls.
package app.common;

public interface ObjectSupplier {
    Object get();
}
