// Stand-in for a reactive library's no-op disposable.
package disposables;

public enum EmptyDisposable {
    INSTANCE
}
