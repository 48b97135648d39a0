// Stand-in for a library intent-holding parcel: only the members this project uses.
package pending;

import android.app.PendingIntent;

public class ParcelableIntentHolder {
    public final PendingIntent intent;

    public ParcelableIntentHolder(PendingIntent intent) {
        this.intent = intent;
    }
}
