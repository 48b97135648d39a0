// Stand-in for a Play services DI component: its module z holds the context in A.
package L3;

import android.content.Context;

public class g_2 implements M3.c_2 {
    public Module z;

    public static class Module {
        public Context A;
    }
}
