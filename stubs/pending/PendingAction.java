// Stand-in for a library pending-intent action: the intent and flag ParcelableCreatorFactory kind 10 reads.
package pending;

import android.app.PendingIntent;

public class PendingAction extends ParcelableIntentHolder {
    public final boolean flag;

    public PendingAction(PendingIntent intent, boolean flag) {
        super(intent);
        this.flag = flag;
    }
}
