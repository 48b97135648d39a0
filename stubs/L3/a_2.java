// Stand-in for the app-update info: availability a, the update intent d, and whether its flow started (h).
package L3;

import android.app.PendingIntent;

public class a_2 {
    public int a;
    public PendingIntent d;
    public boolean h;

    /** The intent that starts the update for these options, or null. */
    public PendingIntent a(Object options) {
        return d;
    }
}
