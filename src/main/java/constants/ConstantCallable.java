/*
 * Returns one of four shared default marker objects, chosen by the index fixed at construction, so
 * each call on an instance yields the same object.
 */
package constants;

import java.util.concurrent.Callable;

public final class ConstantCallable implements Callable {

    public final int index;

    public ConstantCallable(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (index) {
            case 0:
                return EmptyValues.DEFAULT_VALUE;

            case 1:
                return NullValues.DEFAULT_VALUE;

            case 2:
                return ZeroValues.DEFAULT_VALUE;

            // Every index other than 0, 1 and 2, negatives included, falls through to the false
            // marker.
            default:
                return FalseValues.DEFAULT_VALUE;
        }
    }
}
