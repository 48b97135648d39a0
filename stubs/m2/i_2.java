// Stand-in for an ads dialog action: b runs it.
package m2;

public interface i_2 {
    void b();
}
