// Stand-in for AppCompat's list popup window: only the members this project uses.
package o;

import android.os.Handler;
import android.widget.PopupWindow;

public class C0_2 {
    public PopupWindow Y;
    public Handler U;
    public Runnable Q;
}
