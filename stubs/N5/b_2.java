// Stand-in for a reactive library's observer holder: its downstream in A, its disposable in itself.
package N5;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 extends AtomicReference {
    public Object A;
}
