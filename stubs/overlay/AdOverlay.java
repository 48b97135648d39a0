// Stand-in for the ads SDK's overlay screen: its state and the activity showing it.
package overlay;

import android.app.Activity;

public class AdOverlay {
    public int state;
    public Activity activity;
}
