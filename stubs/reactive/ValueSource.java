// Stand-in for a reactive library's source: subscribing hands the observer to handle.
package reactive;

public abstract class ValueSource {
    public abstract void handle(ValueObserver observer);

    public final void subscribe(ValueObserver observer) {
        handle(observer);
    }
}
