// Stand-in for a reactive library's disposable helper: only the members this project calls.
package H5;

import java.util.concurrent.atomic.AtomicReference;

public abstract class a_2 {
    /** Sets the disposable only if none is set yet. */
    public static void d(AtomicReference holder, E5.b_2 disposable) {
        holder.compareAndSet(null, disposable);
    }
}
