// Stand-in for the app-update manager: c is the handler its results arrive on.
package L3;

import android.os.Handler;

public class f_2 {
    public Handler c;
}
