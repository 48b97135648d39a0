// Stand-in for a reactive library's value observer: only the members this project calls.
package C5;

public interface i_2 {
    void b();

    void c(Object value);

    void onError(Throwable error);
}
