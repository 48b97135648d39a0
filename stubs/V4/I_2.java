// Stand-in for the analytics-connector holder: its handle A (B until set) and pending names z.
package V4;

import java.util.HashSet;
import java.util.Set;

public class I_2 {
    /** Marks a holder whose handle is no longer wanted. */
    public static final e4.a_2 B = names -> { };

    public e4.a_2 A;
    public Set z = new HashSet();
}
