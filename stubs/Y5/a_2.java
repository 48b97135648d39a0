// Stand-in for the DI library's provider interface: only the members this project calls.
package Y5;

public interface a_2 {
    Object get();
}
