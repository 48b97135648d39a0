// Stand-in for the in-app messaging display: only the members this project uses.
package app.ui.actions;

import android.app.Activity;
import android.app.Application;
import java.util.Map;

public class g_2 {
    /** The message on show, and the callbacks to report to. */
    public Object I;
    public L4.t_2 J;

    public g_2(L4.q_2 messaging, Map layouts, P4.f_2 loader, P4.m_2 impressionTimer, P4.m_2 autoDismissTimer, P4.h_2 window, Application application, P4.a_2 binding, P4.c_2 animator) {
    }

    /** Removes the shown message from the activity; this build never shows one, so nothing is there to remove. */
    public void c(Activity activity) {
    }
}
