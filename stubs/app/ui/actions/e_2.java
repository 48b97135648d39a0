// Stand-in for the in-app messaging banner touch owner: only the members this project uses.
package app.ui.actions;

import android.app.Activity;

public class e_2 {
    public g_2 G;
    public Activity E;
}
