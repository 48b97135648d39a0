// Stand-in for the compiled lambda class SessionProvider hands to a stream as its source.
package lambdas;

public final class DispatchLambda {
    public final Object target;
    public final int kind;

    public DispatchLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
