// Stand-in for the crash reporter's entry class (not on this classpath): holds its core.
package l4;

import p4.r_2;

public final class b_2 {
    public final r_2 a = new r_2();
}
