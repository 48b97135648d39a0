// Stand-in for a listener role MultiTypeHolder takes: a marker, no member of it is called here.
package listeners;

public interface Listener {
}
