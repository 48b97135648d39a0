// Stand-in for a Play services client built on a context: only the members this project calls.
package L3;

import android.content.Context;

public class k_2 {
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }
}
