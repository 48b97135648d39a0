// Stand-in for a reactive library's observer: only the members this project calls.
package reactive;

public interface ValueObserver {
    void onSubscribe(Object disposable);

    void onValue(Object value);
}
