// Stand-in for a reactive library's completion observer: only the members this project calls.
package C5;

public interface b_2 {
    void b();

    void onError(Throwable error);
}
