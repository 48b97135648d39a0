// Stand-in for Material's snackbar dismiss callback: only the members this project calls.
package F3;

public interface i_2 {
    /** Dismisses with the given event. */
    void a(int event);
}
