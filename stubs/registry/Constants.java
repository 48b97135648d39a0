// Stand-in for a library registry of shared values: only the members this project calls.
package registry;

import java.util.concurrent.Callable;
import values.ConstantValue;

public abstract class Constants {
    /** Computes the value once, now, from its callable. */
    public static ConstantValue create(Callable callable) {
        try {
            return (ConstantValue) callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
