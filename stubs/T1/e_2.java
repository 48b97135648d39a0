// Stand-in for the dropped-event counts of one log source.
package T1;

import java.util.List;

public class e_2 {
    public static int c;
    public final String a;
    public final List b;

    public e_2(String logSource, List dropped) {
        this.a = logSource;
        this.b = dropped;
    }
}
